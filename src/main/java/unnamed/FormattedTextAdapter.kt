/*
 * Converts GraphPriceChange.OriginalPrice to and from a JSON object of two required strings,
 * `__typename` and `formatted`, both handled by StringAdapter. fromJson matches names by their
 * index in RESPONSE_NAMES and stops at the first result that is neither 0 nor 1, and toJson writes
 * the two fields in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object FormattedTextAdapter : Adapter<GraphPriceChange.OriginalPrice> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "formatted",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphPriceChange.OriginalPrice {
    var __typename: String? = null
    var formatted: String? = null
    while (true) {
      // Index 0 fills __typename and 1 fills formatted, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key absent from the input leaves its variable null, which goes to missingField instead of
    // building the price.
    return GraphPriceChange.OriginalPrice(
      __typename = __typename ?: missingField(reader, "__typename"),
      formatted = formatted ?: missingField(reader, "formatted")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphPriceChange.OriginalPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
