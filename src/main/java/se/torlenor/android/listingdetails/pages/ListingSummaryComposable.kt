/*
 * Renders the summary item for a listing with the agency image, broker image and agency logo, and
 * routes its contact events to ListingSummaryEventHandler.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import b0.l1_2
import listing.ListingDetails
import summary.SummaryItem

class ListingSummaryComposable(
    private val details: ListingDetails?,
    private val activity: ListingActivity,
    private val scope: CoroutineScope,
    private val biddingState: l1_2,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Nothing is drawn until details are available.
        if (details == null) return
        // Missing image or logo URLs are passed as empty strings instead of null.
        SummaryItem(
            imageUrl = details.brokerContact().agency()?.imageUrl() ?: "",
            brokerImageUrl = details.brokerContact().broker()?.imageUrl() ?: "",
            agencyLogoUrl = details.brokerContact().agencyLogoUrl() ?: "",
            onContactEvent = ListingSummaryEventHandler(activity, details, scope, biddingState),
        )
    }
}
