/*
 * Binds a list item and its index to a Listing action, so the three can be passed as a no-argument
 * callback.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.Listing

internal class ResultItemIndexAction(
    private val action: (Listing, Int) -> Unit,
    private val item: ListItem,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the item is not a Listing.
        action(item as Listing, index)
    }
}
