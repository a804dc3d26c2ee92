/*
 * Holds the GraphPriceTrend fragment: a location name plus optional lists of monthly changes and
 * time periods. A monthly change may carry an average sold price.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The GraphPriceTrend fragment (on PriceTrend).
 */
data class GraphPriceTrend(
    val __typename: String,
    val locationName: String,
    val monthlyChange: List<MonthlyChange>?,
    val timePeriods: List<TimePeriod>?,
) : Fragment.Data {
    data class MonthlyChange(
        val __typename: String,
        val numberOfMonths: Int,
        val squareMeterPriceInSek: String?,
        val pricePercentageChange: String?,
        val averageSoldPrice: AverageSoldPrice?,
    )

    /**
     * Pairs its own __typename with a full GraphMoney fragment.
     */
    data class AverageSoldPrice(
        val __typename: String,
        val graphMoney: GraphMoney,
    )

    data class TimePeriod(
        val __typename: String,
        val averageSquareMeterPrice: Int?,
        val averageSquareMeterPriceInSek: String?,
        val averagePrice: Int?,
        val month: String,
    )
}
