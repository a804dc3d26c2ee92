/*
 * Defines what a result-list view model must offer for the single top listing section: detect a
 * new top listing, insert it into the list, clear it, and record its impression.
 */
package se.torlenor.android.v2.resultlist.forsale.toplisting

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult

/**
 * Common interface for toplisting-section related logic
 */
interface TopListingSectionViewModel {
    /**
     * Tells whether a given listing differs from the top listing currently held, with null allowed
     * on both sides.
     */
    fun isTopListingChanged(listing: PropertyListingItem?): Boolean
    fun populateTopListing(items: MutableList<ListItem>, result: SearchListingsResult)
    fun resetTopListing()
    /**
     * Records that the top listing was seen, given its id and an optional ad id.
     */
    fun trackTopListingImpression(topListingId: String, adId: String?)
}
