/*
 * Reads and writes a SupplyGraphQuery range as JSON: a typename plus start and end integers.
 * Fields are matched by name in any order and written back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TimeRangeAdapter : Adapter<SupplyGraphQuery.Range> {
    /**
     * Indices 0, 1 and 2 map to the when branches below, so reordering this list would swap
     * fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplyGraphQuery.Range {
      var typename: String? = null
      var start: Int? = null
      var end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads an integer value, and start and end stay null until their key
          // appears.
          1 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, input with __typename and start but no end makes missingField throw for end.
      return SupplyGraphQuery.Range(
          __typename = typename ?: missingField(reader, "__typename"),
          start = start ?: missingField(reader, "start"),
          end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplyGraphQuery.Range) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
