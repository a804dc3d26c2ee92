/*
 * Converts a GraphBuyerDemand.AvgSoldPriceToAskingPrice to and from JSON as two string fields,
 * __typename and formatted, both required when reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object FormattedStringAdapter2 : Adapter<GraphBuyerDemand.AvgSoldPriceToAskingPrice> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBuyerDemand.AvgSoldPriceToAskingPrice {
    var __typename: String? = null
    var formatted: String? = null
    // selectName gives the matching index in RESPONSE_NAMES; any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField reports an absent field by throwing, so the constructor below is reached only
    // with both values set.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (formatted == null) {
      missingField(reader, "formatted")
    }
    return GraphBuyerDemand.AvgSoldPriceToAskingPrice(
      __typename = __typename,
      formatted = formatted
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBuyerDemand.AvgSoldPriceToAskingPrice,
  ) {
    // Writes only the name/value pairs; opening and closing the enclosing JSON object is left to
    // the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  /**
   * The order gives the indexes used above: 0 is __typename and 1 is formatted.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "formatted",
  )
}
