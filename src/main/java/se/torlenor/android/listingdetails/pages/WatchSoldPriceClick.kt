/*
 * Records a watch-sold-price click, then builds and shows a dialog for the clicked listing with
 * the street address and the broker's name and logo.
 */
package se.torlenor.android.listingdetails.pages

import android.text.TextUtils
import nu.ListingDetails
import se.torlenor.android.listingdetails.sections.watchsoldprice.WatchSoldPriceDialog

class WatchSoldPriceClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<String, Unit> {
    private fun onWatchSoldPriceClick(listingId: String) {
        activity.ga4Tracker.trackWatchSoldPriceClick(
            listingDetails.pageType,
        )
        // The result of this check is not used; the dialog is shown either way.
        TextUtils.isEmpty(listingId)

        val broker = listingDetails.broker

        // orEmpty turns a null address into ""; the same holds for a missing user or name below.
        val street = listingDetails.address.orEmpty()

        val user = broker.user
        val brokerName = user?.name.orEmpty()
        val brokerEmail = ""
        val brokerImageUrl = broker.logoUrl

        val dialog =
            WatchSoldPriceDialog.newInstance(
                listingId,
                street,
                brokerName,
                brokerEmail,
                brokerImageUrl,
            )

        // The dialog is shown through the activity's fragment manager under the tag
        // WatchSoldPriceDialog.
        dialog.show(activity.supportFragmentManager, "WatchSoldPriceDialog")
    }

    override fun invoke(p1: String) = onWatchSoldPriceClick(p1)
}
