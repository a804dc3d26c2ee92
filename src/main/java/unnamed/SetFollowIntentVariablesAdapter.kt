// Written for the build: the variables adapter of AndroidSetFollowIntentMutation ($id: ID!, $intent:
// MyHomeFollowedHomeIntent!), which the mutation's serializeVariables() names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SetFollowIntentVariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: AndroidSetFollowIntentMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("intent")
    MyHomeFollowedHomeIntentAdapter.toJson(writer, customScalarAdapters, value.intent)
  }
}
