// Written for the build: the variables adapter of AndroidGetSoldPropertyTimelineQuery ($id: ID!,
// $similarSoldPropertiesLimit: Int!), which the query's serializeVariables() names and the tree did not hold.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ResponseSerializer {
  fun serialize(
      writer: JsonWriter,
      value: AndroidGetSoldPropertyTimelineQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("similarSoldPropertiesLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.similarSoldPropertiesLimit)
  }
}
