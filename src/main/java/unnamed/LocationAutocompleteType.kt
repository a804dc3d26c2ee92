package unnamed

import com.apollographql.apollo.api.n

class LocationAutocompleteType {
  companion object {
    /**
     * Built once per process. The string must match the schema type name.
     */
    val type: n = n.a("LocationAutocompleteResult").a()
  }
}
