/*
 * Converts the buyer-demand object to and from JSON. One JSON object holds __typename alongside
 * the fields of a market-stats fragment. fromJson reads __typename, rewinds, and lets
 * MarketStatsAdapter parse that same object. toJson writes __typename and then the fragment's
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MyHomeFollowedHomeListItemBuyerDemandAdapter : Adapter<MyHomeFollowedHomeListItem.BuyerDemand> {
    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyHomeFollowedHomeListItem.BuyerDemand {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding returns the reader to the start of this object, so MarketStatsAdapter also
        // sees fields that were passed while looking for __typename.
        reader.rewind()
        val demandStats = MarketStatsAdapter.fromJson(reader, customScalarAdapters)

        // The fragment result is used as parsed, but a missing __typename still makes missingField
        // throw.
        return MyHomeFollowedHomeListItem.BuyerDemand(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphBuyerDemand = demandStats
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyHomeFollowedHomeListItem.BuyerDemand
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // No name is written first, so the fragment's fields go straight into the current object
        // rather than a nested one.
        MarketStatsAdapter.toJson(writer, customScalarAdapters, value.graphBuyerDemand)
    }
}
