package unnamed

/**
 * A change of a listing's asking price, as GraphPriceChange gives it: the formatted amount and
 * the formatted percentage of the change.
 */
data class PriceChange(
    val amount: String,
    val percentage: String,
)
