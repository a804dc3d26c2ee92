package unnamed

/**
 * Formats a project unit's fee, already given with its currency, as a monthly amount: "3 500 kr"
 * becomes "3 500 kr/mån" (the listing's fee row reads the same way).
 */
object FeeFormatter {
    fun formatFee(fee: String?): String? = fee?.let { "$it/mån" }
}
