/*
 * Selling price summary for one housing form group; every field except housingFormGroup has a
 * default, which its JSON adapter relies on.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellingPriceOverview(
    val averageSquareMeterPrice: String? = null,
    val housingFormGroup: HousingFormGroup,
    val medianPrice: String = "",
    val priceRange: String = "",
    val sellingPriceCount: String = "",
    val timeSeries: TimeSeries? = null
)
