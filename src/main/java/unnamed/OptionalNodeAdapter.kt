/*
 * Converts a MonthlyChange between JSON and objects: its own __typename plus a section parsed from
 * the same JSON object by FormattedValueAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object OptionalNodeAdapter : Adapter<MonthlyChange> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MonthlyChange {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind returns the reader to the start of the current object, so FormattedValueAdapter sees
    // every key, including the __typename the loop above already consumed.
    reader.rewind()
    val section = FormattedValueAdapter.fromJson(reader, customScalarAdapters)
    return MonthlyChange(
        __typename = __typename ?: missingField(reader,
            "__typename"),
        section = section
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MonthlyChange,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The section is written into the same object after __typename, mirroring how it was read.
    FormattedValueAdapter.toJson(writer, customScalarAdapters, value.section)
  }
}
