/*
 * Models a buyer-demand GraphQL fragment as immutable data: a days-to-sell count, preformatted
 * viewer and price-ratio text, and a location that embeds another fragment whole.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphBuyerDemand(
        val __typename: String,
        val approxP50DaysToSell: Int,
        val avgListingViewers: AvgListingViewers,
        val avgSoldPriceToAskingPrice: AvgSoldPriceToAskingPrice,
        val location: Location,
) : Fragment.Data {
    /**
     * Holds only display-ready text, with no raw number beside it.
     */
    data class AvgListingViewers(
            val __typename: String,
            val formatted: String,
    )

    data class AvgSoldPriceToAskingPrice(
            val __typename: String,
            val formatted: String,
    )

    /**
     * Wraps a GraphLocation fragment rather than copying its fields.
     */
    data class Location(
            val __typename: String,
            val graphLocation: GraphLocation,
    )
}
