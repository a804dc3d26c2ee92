/*
 * Runs a deeplink-triggered broker contact, guarded by a Boolean in a MutableState the caller
 * owns. When enabled and the flag is still false, it tracks the contact form with the DEEPLINK
 * origin. It then passes the loaded listing's id and page to onBrokerContact and sets the flag, so
 * later calls do nothing while it stays true.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin
import se.torlenor.android.listingdetails.listing.ListingViewModel
import unnamed.BrokerContactTracker
import androidx.compose.runtime.MutableState as DelegatedState
import unnamed.AbstractBase as LoadError
import unnamed.Result

internal suspend fun sendDeeplinkBrokerContact(
    enabled: Boolean,
    tracker: BrokerContactTracker,
    onBrokerContact: (
        listingId: String,
        pageType: ListingOrSoldPage.ListingPage,
        origin: ListingBrokerContactOrigin
    ) -> Unit,
    listingUiStateResult: Result<ListingViewModel.ListingUiState, LoadError>,
    deeplinkBrokerContactHandledState: DelegatedState<Boolean>
) {
    if (enabled && !isDeeplinkBrokerContactHandled(deeplinkBrokerContactHandledState)) {
        val origin = ListingBrokerContactOrigin.DEEPLINK
        tracker.trackContactForm(origin)

        // Only enable this once the listing has loaded: a non-Success result throws here, after
        // tracking but before the flag is set.
        val listing = (listingUiStateResult as Result.Success).data.listing
        onBrokerContact(
            listing.listingId,
            listing.listingPage,
            origin
        )
        // Set last, so the flag only turns true once onBrokerContact has returned.
        setDeeplinkBrokerContactHandled(deeplinkBrokerContactHandledState, true)
    }
}

private fun isDeeplinkBrokerContactHandled(state: DelegatedState<Boolean>): Boolean = state.value

private fun setDeeplinkBrokerContactHandled(state: DelegatedState<Boolean>, value: Boolean) {
    state.value = value
}
