/*
 * Renders the broker sticky bar from the current listing load state. When invoked during
 * composition it reads the state and draws nothing unless loading succeeded and the broker passes
 * isValid. Otherwise it passes the office, agency and broker contact fields to
 * BrokerStickyBarSection, and tapping contact asks the caller to open the contact-broker sheet.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.listingdetails.ListingActivity.ListingBottomSheetState
import se.torlenor.android.listingdetails.listing.data.ListingService
import se.torlenor.android.listingdetails.listing.ui.BrokerStickyBarSection
import se.torlenor.android.listingdetails.viewmodel.ListingViewModel

class BrokerStickyBarContent(
    private val resultState: State<ContentState<ListingViewModel.ListingUiState, ListingService.ListingError>>,
    private val openListingSheet: (ListingBottomSheetState) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The bar is only shown for a loaded listing with a valid broker.
        val listing = (resultState.value as? ContentState.Success)?.data?.listing
        // Reading resultState.value inside a composable makes the bar recompose whenever the state
        // changes.
        val broker = listing?.brokerInfo?.broker?.takeIf { it.isValid }
        if(listing == null || broker == null) return
        // Missing office, agency or broker fields become empty strings, so the section always gets
        // non-null text.
        BrokerStickyBarSection(
            officeName = listing.brokerInfo.office?.name.orEmpty(),
            agencyName = listing.brokerInfo.agencyName.orEmpty(),
            brokerName = broker.name.orEmpty(),
            officeNumber = listing.brokerInfo.office?.phone.orEmpty(),
            brokerEmail = broker.email.orEmpty(),
            openContactSheet = {
                openListingSheet(ListingBottomSheetState.ContactBrokerSheet)
            }, analyticsData = listing.page
        )
    }

}
