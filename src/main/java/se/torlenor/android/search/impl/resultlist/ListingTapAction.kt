/*
 * A tap action that passes the stored item, cast to Card, and the index fixed at construction to
 * the tap callback.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.Card
import unnamed.ResultListItem

internal class ListingTapAction(
    private val onTap: (Card, Int) -> Unit,
    private val item: ResultListItem,
    private val index: Int
) : () -> Unit {

    fun invokeTap() {
        onTap(item as Card, index)
    }

    override fun invoke() {
        invokeTap()
    }
}
