/*
 * Holds one page of sold-property search results parsed by Moshi, and Meta carries just the paging
 * figures copied from it.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.BoundingBox
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult

@JsonClass(generateAdapter = true)
data class SearchSoldListings(
    val listings: List<SoldProperty> = emptyList(),
    val total: Int,
    val limit: Int,
    val offset: Int,
    val adTargeting: String?,
    val viewport: BoundingBox?,
    val overview: SellingPriceOverviewResult?
) {

    @JsonClass(generateAdapter = true)
    data class Meta(
        val total: Int,
        val offset: Int,
    ) {

        companion object {
            /**
             * Copies only total and offset; the remaining properties are dropped.
             */
            fun map(searchSoldListings: SearchSoldListings) = Meta(
                total = searchSoldListings.total,
                offset = searchSoldListings.offset
            )
        }
    }
}
