/*
 * Turns a card tap into tracking and callbacks in a fixed order: a project page view, then the
 * new-card report, then the caller's click handler.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import unnamed.ResultListItem
import unnamed.isProject

// Card click handler — tracks project cards, reports cards marked as new, invokes caller's onCardClick.
class ResultListCardClickHandler(
    private val item: ResultListItem,
    private val tracker: SearchResultTracker,
    private val onNewCardClick: (String) -> Unit,
    private val onCardClick: (Card, Int) -> Unit,
    private val position: Int
) {
    fun handleCardClick(listingCard: ListingCard, brokerTip: Int) {
        // item must be a ListingCard, or the cast throws before any callback runs.
        if ((item as ListingCard).isProject()) {
            tracker.trackResultPageView(item.id)
        }

        if (listingCard.markedAsNew) {
            onNewCardClick(listingCard.id)
        }

        // Gets the stored item, not the listingCard argument.
        onCardClick(item, position)
    }
}
