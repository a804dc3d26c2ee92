/*
 * Binds a listing to the promotion callback, giving a no-argument action that passes the listing's
 * property id.
 */
package se.torlenor.android.listingdetails.ui

import listings.ListingModel

internal class TopListingPromotionClickAction(
    private val onPromotionClick: (propertyId: String) -> Unit,
    private val listing: ListingModel,
) : Function0<Unit>
{
    override fun invoke(): Unit = onPromotionClick(listing.propertyId)
}
