// Written for the build: the variables adapter of AndroidUnfollowHomeMutation (its one variable, $id: ID!), which
// the mutation's serializeVariables() names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object AndroidUnfollowHomeMutation_VariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: AndroidUnfollowHomeMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
