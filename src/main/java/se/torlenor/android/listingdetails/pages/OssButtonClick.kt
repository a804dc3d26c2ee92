/*
 * Wraps the clicked button and listing id into an OssClickAction and asks the activity to open the
 * matching package, passing the listing's page type.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class OssButtonClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function2<OssClickAction.Button, String, Unit> {
    fun onOssButtonClick(
        button: OssClickAction.Button,
        listingId: String,
    ) {
        activity.openOssPackageFrom(
            OssClickAction(listingId, button),
            listingDetails.pageType,
        )
    }

    override fun invoke(
        p1: OssClickAction.Button,
        p2: String,
    ) = onOssButtonClick(p1, p2)
}
