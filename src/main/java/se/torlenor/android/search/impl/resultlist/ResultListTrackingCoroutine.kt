package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import unnamed.ResultListItem

// Coroutine body that reports the listing card's id to the tracker.
class ResultListTrackingCoroutine(
    private val tracker: SearchResultTracker,
    private val item: ResultListItem
) {
    suspend operator fun invoke() {
        // Callable as instance(); throws ClassCastException unless item is a ListingCard.
        tracker.trackResultPageViewOnce((item as ListingCard).id)
    }
}
