/*
 * Reads and writes a GraphBuyerDemand field by field. fromJson collects each known field as the
 * reader yields it, passing nested objects to their own adapters. It returns a value only when all
 * five fields were present. toJson writes the same five fields in a fixed order and does not open
 * or close the enclosing object, leaving that to the caller.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MarketStatsAdapter : Adapter<GraphBuyerDemand> {
    /**
     * selectName returns an index into this list, so when branches 0 to 4 depend on this order;
     * reordering it would send values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("__typename", "approxP50DaysToSell", "avgListingViewers", "avgSoldPriceToAskingPrice", "location")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GraphBuyerDemand {
        var typename: String? = null
        var approxP50DaysToSell: Int? = null
        var avgListingViewers: GraphBuyerDemand.AvgListingViewers? = null
        var avgSoldPriceToAskingPrice: GraphBuyerDemand.AvgSoldPriceToAskingPrice? = null
        var location: GraphBuyerDemand.Location? = null
        // Any selectName result other than 0 to 4 ends the loop. If a field appears twice in the
        // JSON, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> approxP50DaysToSell = IntAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    avgListingViewers =
                        AvgListingViewersAdapter.obj().fromJson(reader, customScalarAdapters)
                3 ->
                    avgSoldPriceToAskingPrice =
                        AvgSoldPriceToAskingPriceAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> location = MarketStatsLocationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked in declaration order, so the first missing field in that order is reported.
        // missingField throws, so no partial GraphBuyerDemand is returned.
        if (typename != null) {
            if (approxP50DaysToSell != null) {
                if (avgListingViewers != null) {
                    if (avgSoldPriceToAskingPrice != null) {
                        if (location != null) {
                            // For example, a response lacking only approxP50DaysToSell and
                            // location fails with approxP50DaysToSell, because the checks stop at
                            // the first absent field.
                            return GraphBuyerDemand(
                                __typename = typename,
                                approxP50DaysToSell = approxP50DaysToSell,
                                avgListingViewers = avgListingViewers,
                                avgSoldPriceToAskingPrice = avgSoldPriceToAskingPrice,
                                location = location,
                            )
                        } else {
                            missingField(reader, "location")
                        }
                    } else {
                        missingField(reader, "avgSoldPriceToAskingPrice")
                    }
                } else {
                    missingField(reader, "avgListingViewers")
                }
            } else {
                missingField(reader, "approxP50DaysToSell")
            }
        } else {
            missingField(reader, "__typename")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphBuyerDemand,
    ) {
        // Names are written in RESPONSE_NAMES order using the same adapters as fromJson, so
        // fromJson can read back what toJson writes.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("approxP50DaysToSell")
        IntAdapter.toJson(writer, customScalarAdapters, value.approxP50DaysToSell)
        writer.name("avgListingViewers")
        AvgListingViewersAdapter.obj().toJson(writer, customScalarAdapters, value.avgListingViewers)
        writer.name("avgSoldPriceToAskingPrice")
        AvgSoldPriceToAskingPriceAdapter.obj().toJson(writer, customScalarAdapters, value.avgSoldPriceToAskingPrice)
        writer.name("location")
        MarketStatsLocationAdapter.obj(true).toJson(writer, customScalarAdapters, value.location)
    }
}
