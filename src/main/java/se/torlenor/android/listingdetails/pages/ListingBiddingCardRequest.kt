/*
 * Each time it is invoked, it dispatches a new ListingBiddingCardAction for the activity through
 * ActionDispatcher.
 */
package se.torlenor.android.listingdetails.pages

import dispatch.ActionDispatcher

class ListingBiddingCardRequest(
    private val activity: ListingActivity,
) : () -> Unit {
    override fun invoke() {
        ActionDispatcher.dispatch(ListingBiddingCardAction(activity))
    }
}
