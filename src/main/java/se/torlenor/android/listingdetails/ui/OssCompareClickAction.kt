/*
 * Turns the button callback into a no-argument action that reports the COMPARE button with the
 * listing's property id.
 */
package se.torlenor.android.listingdetails.ui

import listings.ListingModel

internal class OssCompareClickAction(
    private val onButtonClick: (button: OssClickAction.Button, propertyId: String) -> Unit,
    private val listing: ListingModel,
) : Function0<Unit>
{
    override fun invoke(): Unit = onButtonClick(OssClickAction.Button.COMPARE, listing.propertyId)
}
