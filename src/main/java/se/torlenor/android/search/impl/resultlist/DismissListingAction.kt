/*
 * A no-argument dismiss action that hands the stored item to the callback, always with false as
 * the flag.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.Card
import unnamed.ResultListItem

internal class DismissListingAction(
    private val onDismiss: (Card, Boolean) -> Unit,
    private val item: ResultListItem
) : () -> Unit {

    fun invokeDismiss() {
        // Throws ClassCastException when the item is not a Card.
        onDismiss(item as Card, false)
    }

    override fun invoke() {
        invokeDismiss()
    }
}
