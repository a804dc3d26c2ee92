package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Data of the GraphPriceChange fragment
 * (`fragment GraphPriceChange on PriceChange { __typename originalPrice { __typename formatted } percentageChange }`),
 * as AndroidGetListingQuery's PriceChange wrappers hold it.
 */
data class GraphPriceChange(
    val __typename: String,
    val originalPrice: OriginalPrice,
    val percentageChange: String
) : Fragment.Data {
    data class OriginalPrice(
        val __typename: String,
        val formatted: String
    )
}
