/*
 * Keeps the current top listing and a once-only impression flag between list refreshes.
 * populateTopListing stores the listing and adds it to the items. trackTopListingImpression sends
 * at most one impression until resetTopListing clears both the listing and the flag.
 */
package se.torlenor.android.v2.resultlist.forsale.toplisting

import androidx.annotation.VisibleForTesting
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker

class TopListingSectionViewModelImpl(
        val tracker: ResultListTracker
): TopListingSectionViewModel {

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    var topListing: PropertyListingItem? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var hasTrackedTopListing = false

    override fun isTopListingChanged(listing: PropertyListingItem?): Boolean {
        // Compares by id only; two nulls count as unchanged, while null against a held listing
        // counts as changed.
        return listing?.id != topListing?.id
    }

    override fun populateTopListing(items: MutableList<ListItem>, result: SearchListingsResult) {
        // If the result has no top listing, neither the stored listing nor the items change.
        result.topListing?.let { listing ->
            topListing = listing
            items.add(listing)
        }
    }

    override fun resetTopListing() {
        topListing = null
        hasTrackedTopListing = false
    }

    override fun trackTopListingImpression(topListingId: String, adId: String?) {
        // The flag is set even when adId is null, so a call without an ad id uses up the single
        // impression and nothing is sent until the next reset.
        if (!hasTrackedTopListing) {
            adId?.let {
                tracker.trackTopListingImpression(topListingId, it)
            }
            hasTrackedTopListing = true
        }
    }

}
