/*
 * Reads and writes GraphBuyerDemand.AvgListingViewers as a JSON object with __typename and
 * formatted strings, and both are required.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object AvgListingViewersAdapter : Adapter<GraphBuyerDemand.AvgListingViewers> {
  /**
   * The order of this list matters because selectName returns a position in it, so index 0 is
   * __typename and 1 is formatted.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBuyerDemand.AvgListingViewers {
    var __typename: String? = null
    var formatted: String? = null
    // Fields are read in whatever order the JSON gives, and a field seen twice keeps its last
    // value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field never appeared, missingField throws instead of building the object.
    return GraphBuyerDemand.AvgListingViewers(
      __typename = __typename ?: missingField(reader, "__typename"),
      formatted = formatted ?: missingField(reader, "formatted"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBuyerDemand.AvgListingViewers,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
