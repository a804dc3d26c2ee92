/*
 * Holds a dialog's title and text, an optional logo URL, and primary and secondary lists of
 * predefined action buttons.
 */
package unnamed

class DialogContent(
    val title: String,
    val content: String,
    val logoUrl: String?,
    val primaryActions: List<PredefinedTvActionButton>,
    val secondaryActions: List<PredefinedTvActionButton>,
)
