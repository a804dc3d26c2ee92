/*
 * Exposes the Apollo ObjectType for the GraphQL type LocationAutocompleteResult.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class LocationAutocompleteType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LocationAutocompleteResult").build()
  }
}
