/*
 * Reads and writes the NonFeatured part of ButtonFragment as one JSON object holding __typename
 * plus the fields handled by ImageCalculatorAdapter. fromJson reads __typename, rewinds, and lets
 * that adapter parse the same object into calculator. toJson writes __typename and lets that
 * adapter append its fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object WrapperTypeAdapter : Adapter<ButtonFragment.NonFeatured> {
  private val fieldNames: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFragment.NonFeatured {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val calculator = ImageCalculatorAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only here, after calculator has already been parsed.
    return ButtonFragment.NonFeatured(
      __typename = __typename ?: missingField(reader, "__typename"),
      calculator = calculator
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ButtonFragment.NonFeatured,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageCalculatorAdapter.toJson(writer, customScalarAdapters, value.calculator)
  }
}
