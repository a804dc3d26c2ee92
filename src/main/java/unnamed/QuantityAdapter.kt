/*
 * An Apollo adapter that maps a JSON object with __typename, formatted, raw and quantifier to
 * ValuationPointDto and back; all four fields are required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object QuantityAdapter : Adapter<ValuationPointDto> {

  /**
   * Order matters: selectName reports positions in this list, and the when branches in fromJson
   * depend on them.
   */
  val fieldNames = listOf(
          "__typename",
          "formatted",
          "raw",
          "quantifier"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuationPointDto {
    var typename: String? = null
    var formatted: String? = null
    var raw: Int? = null
    var quantifier: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        // raw alone goes through IntAdapter; the other three fields are strings.
        2 -> raw = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> quantifier = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each field is checked in list order, so when both formatted and raw are absent, the error
    // names formatted.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }
    if (raw == null) {
      missingField(reader, "raw")
    }
    if (quantifier == null) {
      missingField(reader, "quantifier")
    }

    // Every null case above ends in missingField, so these values are non-null by this point.
    return ValuationPointDto(
            typename = typename,
            formatted = formatted,
            raw = raw,
            quantifier = quantifier,
    )
  }

  /**
   * Writes all four fields in the same order as fieldNames, each preceded by its name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValuationPointDto) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("raw")
    IntAdapter.toJson(writer, customScalarAdapters, value.raw)
    writer.name("quantifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.quantifier)
  }
}
