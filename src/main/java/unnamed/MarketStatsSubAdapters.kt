/*
 * Reads and writes two nested objects of the GraphBuyerDemand fragment.
 * AvgSoldPriceToAskingPriceAdapter handles a plain object with a required __typename and a
 * required formatted string. MarketStatsLocationAdapter first reads the location's __typename and
 * then rewinds to the start of the same JSON object, so that LocationInfo2Adapter can parse the
 * GraphLocation fragment's fields from it. This rewind only works with a reader that can go back
 * within the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The nested objects that MarketStatsAdapter reads for the GraphBuyerDemand fragment (avgListingViewers is read by
 * AvgListingViewersAdapter, in FormattedAdapter4.kt).
 */
object AvgSoldPriceToAskingPriceAdapter : Adapter<GraphBuyerDemand.AvgSoldPriceToAskingPrice> {
  /**
   * Index 0 is __typename and 1 is formatted, matching the branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "formatted")

  /**
   * Both fields are required: either one missing makes missingField throw once the object ends.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBuyerDemand.AvgSoldPriceToAskingPrice {
    var __typename: String? = null
    var formatted: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphBuyerDemand.AvgSoldPriceToAskingPrice(
      __typename ?: missingField(reader, "__typename"), formatted ?: missingField(reader, "formatted"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBuyerDemand.AvgSoldPriceToAskingPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}

/**
 * location: its __typename, then the GraphLocation fragment from the same object.
 */
object MarketStatsLocationAdapter : Adapter<GraphBuyerDemand.Location> {
  /**
   * Only __typename is picked out here; the fragment's fields are left for LocationInfo2Adapter.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBuyerDemand.Location {
    var __typename: String? = null
    // Keeps reading while selectName finds __typename and stops at any other result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Returns to the start of this object so the fragment adapter sees every field again,
    // including __typename.
    reader.rewind()
    val graphLocation = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment has been read.
    return GraphBuyerDemand.Location(__typename ?: missingField(reader, "__typename"), graphLocation)
  }

  /**
   * LocationInfo2Adapter writes the fragment's fields into the same object, right after __typename
   * and with no nested name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBuyerDemand.Location) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.graphLocation)
  }
}
