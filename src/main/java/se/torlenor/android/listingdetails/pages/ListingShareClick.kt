/*
 * On invoke, hands control to the activity's onBiddingCardRequested with no arguments.
 */
package se.torlenor.android.listingdetails.pages

internal class ListingShareClick(
    private val activity: ListingActivity,
) : Function0<Unit> {
    override fun invoke() =
        activity.onBiddingCardRequested()
}
