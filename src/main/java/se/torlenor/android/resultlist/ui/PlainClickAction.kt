/*
 * Binds a listing and its position to a two-argument click callback as a no-argument action with
 * no tracking, and the listing must be an InclusiveListItem.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.InclusiveListItem

internal class PlainClickAction(
    private val onClick: (InclusiveListItem, Int) -> Unit,
    private val listing: ListItem,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(listing as InclusiveListItem, position)
    }
}
