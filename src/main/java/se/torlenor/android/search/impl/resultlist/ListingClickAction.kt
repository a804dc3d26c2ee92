/*
 * A click action that passes the stored item, cast to ListingCard, and the index fixed at
 * construction to the callback.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.ListingCard
import unnamed.ResultListItem

internal class ListingClickAction(
    private val onClick: (ListingCard, Int) -> Unit,
    private val item: ResultListItem,
    private val index: Int
) : () -> Unit {

    fun invokeClick() {
        onClick(item as ListingCard, index)
    }

    override fun invoke() {
        invokeClick()

    }
}
