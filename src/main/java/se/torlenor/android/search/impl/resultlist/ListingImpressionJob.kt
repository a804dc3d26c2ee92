/*
 * A suspend extension that reports one top-listing impression for an item, using its id and its
 * top-listing ad id.
 */
package se.torlenor.android.search.impl.resultlist

import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import unnamed.ResultListItem

internal suspend fun CoroutineScope.ListingImpressionJob(tracker: SearchResultTracker, item: ResultListItem) {
    // A non-TopListingCard item throws here, before anything is tracked.
    val listItem = item as TopListingCard
    tracker.trackTopListingImpression(listItem.id, listItem.topListingAdId)

}
