/*
 * Pairs a display label with an integer, with one preset sold-total entry.
 */
package unnamed

public data class LabeledSalesInt(
    val label: String,
    val value: Int
) {
    companion object {
        val SOLD_TOTAL = LabeledSalesInt("Sålt totalt:", 12)
    }
}
