/*
 * Binds one list item to a Listing2 action, so the pair can be passed as a no-argument click
 * callback.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.dtos.Listing2

internal class ResultItemAction(
    private val action: (Listing2) -> Unit,
    private val item: ListItem
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the item is not a Listing2.
        action(item as Listing2)
    }
}
