/*
 * A no-argument function object that dismisses its stored item by handing it to the callback,
 * always with false as the flag.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.Card
import unnamed.ResultListItem

internal class DismissBannerAction(
    private val onDismiss: (Card, Boolean) -> Unit,
    private val item: ResultListItem
) : () -> Unit {

    fun invokeDismissBanner() {
        // The cast throws ClassCastException if the item is not a Card.
        onDismiss(item as Card, false)
    }

    override fun invoke() {
        invokeDismissBanner()
    }
}
