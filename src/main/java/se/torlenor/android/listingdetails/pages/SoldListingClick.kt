/*
 * Records a sold-listing click with the clicked summary item and its index, then opens the sold
 * listing screen for that item's listing id.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails
import tt.SummaryItem

internal class SoldListingClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function2<SummaryItem, Int, Unit> {
    fun onSoldListingClick(
        item: SummaryItem,
        index: Int,
    ) {
        activity.ga4Tracker.trackSoldListingClick(
            item,
            index,
            listingDetails.pageType,
        )

        SoldListingActivity.LAUNCHER.open(activity, item.listingId)
    }

    override fun invoke(
        p1: SummaryItem,
        p2: Int,
    ) = onSoldListingClick(p1, p2)
}
