/*
 * Opens the sellers page for this listing's property when a button is tapped, passing along the
 * button's text and the sale listing page.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails

class ButtonClickedAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (String) -> Unit {
    override fun invoke(buttonText: String) {
        ListingActivity.openSellersPageFrom(
            activity,
            details.propertyId(),
            buttonText,
            details.saleListingPage(),
        )
    }
}
