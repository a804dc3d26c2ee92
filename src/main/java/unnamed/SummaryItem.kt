/*
 * Holds a name and value, plus an optional click handler for info.
 */
package unnamed

data class SummaryItem(
    val name: String,
    val value: String,
    val infoOnClick: (() -> Unit)?,
)
