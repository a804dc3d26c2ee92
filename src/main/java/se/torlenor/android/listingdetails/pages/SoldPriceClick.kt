/*
 * When the broker has a non-empty soldPriceId, records a sold-price click with the broker user's
 * name and opens that id as web content; otherwise does nothing.
 */
package se.torlenor.android.listingdetails.pages

import android.text.TextUtils
import nu.ListingDetails

internal class SoldPriceClick(
    private val listingDetails: ListingDetails,
    private val activity: ListingActivity,
) : Function0<Unit> {
    override fun invoke() {
        if (!TextUtils.isEmpty(listingDetails.broker.soldPriceId)) {
            activity.ga4Tracker.trackSoldPriceClick(
                listingDetails.broker.soldPriceId.orEmpty(),
                listingDetails.broker.user?.name,
                listingDetails.pageType,
            )
            activity.openWebContent.open(activity, listingDetails.broker.soldPriceId)
        }
    }
}
