/*
 * Handles a tap on a listing card. It first reports the card, its position and the profile's
 * analytics to the view model, then opens the sold listing screen for that card's id.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function2
import se.torlenor.android.domain.dtos.SaleCard
import profile.BrokerProfileState
import se.torlenor.android.listingdetails.SoldListingActivity

class ListingClickAction(
    private val activity: BrokerProfileActivity,
    private val state: BrokerProfileState,
) : Function2<SaleCard, Int, Unit> {
    override fun invoke(
        p1: SaleCard,
        p2: Int,
    ) {
        activity.viewModel.onListingClicked(
            sold = p1,
            position = p2,
            analytics = state.analytics,
        )
        SoldListingActivity.start(
            context = activity,
            saleId = p1.id,
        )
    }
}
