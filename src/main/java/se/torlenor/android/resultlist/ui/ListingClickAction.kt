/*
 * Binds a listing to a click callback as a no-argument action, and the cast throws unless the
 * listing is an InclusiveListItem.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.InclusiveListItem

internal class ListingClickAction(
    private val onClick: (InclusiveListItem) -> Unit,
    private val listing: ListItem,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(listing as InclusiveListItem)
    }
}
