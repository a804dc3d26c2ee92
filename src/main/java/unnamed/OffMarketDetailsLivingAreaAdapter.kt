/*
 * Decodes a living area object holding two required strings, __typename and formatted, which may
 * arrive in either order, and encodes it back under the same names. For {"formatted":"74
 * m²","__typename":"LivingArea"}, selectName yields 1, then 0, then a value outside 0..1, and both
 * fields are filled.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketDetailsLivingAreaAdapter : Adapter<OffMarketDetailsQuery.LivingArea> {
  /**
   * Index 0 feeds __typename and index 1 feeds formatted, so reordering this list without the when
   * branches swaps the two values.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OffMarketDetailsQuery.LivingArea {
    var __typename: String? = null
    var formatted: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and missingField fails the parse if either never appeared in the
    // object.
    return OffMarketDetailsQuery.LivingArea(
      __typename = __typename ?: missingField(reader, "__typename"),
      formatted = formatted ?: missingField(reader, "formatted")
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES; both are non-null strings.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffMarketDetailsQuery.LivingArea,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
