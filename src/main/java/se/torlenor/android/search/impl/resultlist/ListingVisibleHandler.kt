/*
 * Handles a carousel position change for one listing item. Every call records a listing swipe with
 * the stored index. Only the first call for a given shared flag also records a card swipe by id.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import androidx.compose.runtime.MutableState
import unnamed.LocationInfo
import unnamed.ResultListItem

internal class ListingVisibleHandler(
    private val tracker: SearchResultTracker,
    private val item: ResultListItem,
    private val index: Int,
    private val tracked: MutableState<Boolean>
) : (Int) -> Unit {

    /**
     * pos is not read; the stored index is reported instead.
     */
    fun onVisible(pos: Int) {
        tracker.trackListingCardCarouselSwipe(item as LocationInfo, index)
        // The flag stays true once set, so a shared MutableState limits the id call to one per
        // flag. The item must be both a LocationInfo and a ListingCard, or a cast throws.
        if (!tracked.value) {
            tracked.value = true
            tracker.trackCardCarouselSwipe((item as ListingCard).id)
        }
    }

    override fun invoke(p1: Int) {
        onVisible(p1)
    }

}
