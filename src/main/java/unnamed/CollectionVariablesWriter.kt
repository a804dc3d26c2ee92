/*
 * Writes the name, id and fetchFullCollection variables into a JSON object the caller has already
 * opened.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object CollectionVariablesWriter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: CollectionVariables,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    // A present value is written as given. If it is absent, the key is written as false only when
    // withDefaultValues is set, so Absent with withDefaultValues false leaves fetchFullCollection
    // out entirely.
    if (`value`.fetchFullCollection is Optional.Present) {
      writer.name("fetchFullCollection")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.fetchFullCollection)
    } else if (withDefaultValues) {
      writer.name("fetchFullCollection")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
