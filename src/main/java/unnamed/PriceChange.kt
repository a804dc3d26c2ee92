package unnamed

/** A change of a listing's asking price: the amount (negative when lowered) and its display text. */
data class PriceChange(
    val amountInCents: Long,
    val formatted: String,
    val percentage: Double?,
)
