/*
 * Carries a price trend with optional formatted asking and square-meter prices and their integer
 * values.
 */
package unnamed

data class PriceTrendDataState(
    val priceTrend: PriceTrend,
    val askingPrice: String?,
    val squareMeterPrice: String?,
    val squareMeterPriceValue: Int?,
    val askingPriceValue: Int?,
)
