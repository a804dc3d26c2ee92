/*
 * Writes a PersonName's id as a JSON string field named id, using Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object IdJsonWriter {
  fun writeIdField(
    writer: JsonWriter,
    value: PersonName,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name must be written before the value so the string lands under the id key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

}
