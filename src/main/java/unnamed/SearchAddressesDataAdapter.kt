// Written for the build: the piece of AndroidSearchAddressesQuery that it names and the tree did not hold: its
// variables adapter ($query: String!). Data is read by SearchAddressesAdapter.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SearchAddressesVariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: AndroidSearchAddressesQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
