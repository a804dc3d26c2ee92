/*
 * An open action that first passes the item and its fixed index to the open callback, then reports
 * a top-listing click to the tracker.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import unnamed.ResultListItem

internal class ListingOpenAction(
    private val onOpen: (Card, Int) -> Unit,
    private val item: ResultListItem,
    private val index: Int,
    private val tracker: SearchResultTracker
) : () -> Unit {
    fun invokeOpen() {
        onOpen(item as Card, index)
        // This runs after onOpen, so if onOpen throws, no click is tracked; the item must also be
        // a TopListingCard.
        tracker.trackTopListingClick(item as TopListingCard)
    }

    override fun invoke() {
        invokeOpen()
    }

}
