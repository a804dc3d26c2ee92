/*
 * Converts a ConstructionYearSpan between JSON and its object form for Apollo, reading the
 * __typename and formatted string fields by name and writing them back in that order. fromJson
 * calls missingField if either field is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

internal object OffMarketDetailsConstructionYearSpanAdapter : Adapter<OffMarketDetailsQuery.ConstructionYearSpan> {
  /**
   * A name's position in this list is the index selectName returns, so 0 means __typename and 1
   * means formatted.
   */
  val RESPONSE_NAMES = listOf("__typename", "formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.ConstructionYearSpan {
    var __typename: String? = null
    var formatted: String? = null
    // Keeps reading fields until selectName returns a value other than 0 or 1, then leaves the
    // loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are passed to the constructor as required values, so an absent one is routed to
    // missingField instead of reaching it as null.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }
    return OffMarketDetailsQuery.ConstructionYearSpan(__typename, formatted)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OffMarketDetailsQuery.ConstructionYearSpan) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
