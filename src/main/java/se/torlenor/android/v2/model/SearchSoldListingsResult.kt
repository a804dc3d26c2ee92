/*
 * Carries one page of sold-listing results with paging counts.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.SoldListingItem

/**
 * Overview and adTargeting have no defaults; pass null when absent.
 */
data class SearchSoldListingsResult(
    val total: Int,
    val limit: Int,
    val offset: Int,
    val listings: List<SoldListingItem>,
    val overview: SellingPriceOverviewResult?,
    val adTargeting: String?,
)
