/*
 * Display model for selling-price statistics of one housing form group. Every figure is an already
 * formatted string, and the time series is optional.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class SellingPriceOverview(
    val averageSquareMeterPrice: String?,
    val housingFormGroup: HousingFormGroup,
    val medianPrice: String,
    val priceRange: String,
    val sellingPriceCount: String,
    val timeSeries: TimeSeries?
) {
    companion object {
        /**
         * EMPTY holds non-blank sample strings and a non-null time series, so code that displays
         * it shows these exact values.
         */
        val EMPTY = SellingPriceOverview(
            "300 kr",
            HousingFormGroup.HOUSES,
            "1 395 000 kr",
            "0,7 - 2.4 milj. kr",
            "10 days",
            TimeSeries.pricePerSquareMeter
        )
    }
}
