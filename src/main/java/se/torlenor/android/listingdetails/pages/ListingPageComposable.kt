/*
 * Renders the listing page content from the current load result and the view model's bidding flag,
 * and wires the page's click, contact and bidding callbacks to the activity.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import se.torlenor.android.core.models.ResultState
import listing.ListingDetails
import loading.ListingRequest.ListingError

class ListingPageComposable(
    private val activity: ListingActivity,
    private val resultState: State<ResultState<ListingDetails, ListingError>>,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Any state other than Success yields null details, and ListingPageContent still receives
        // that null.
        val listingDetails = (resultState.value as? ResultState.Success)?.data
        // collectAsState subscribes to biddingEnabledFlow, so this content recomposes whenever the
        // flag changes.
        val bidOfferEnabled = activity.viewModel.biddingEnabledFlow
            .collectAsState()
            .value
        ListingPageContent(
            onButtonClick = ListingPageAction1(activity),
            onContactEvent = ListingPageAction2(listingDetails, activity),
            onBiddingClick = ListingBiddingCardRequest(activity),
            listingDetails = listingDetails,
            showBidding = bidOfferEnabled,
        )
    }
}
