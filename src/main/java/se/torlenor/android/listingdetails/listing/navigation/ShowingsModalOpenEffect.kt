/*
 * Consumes an optional showing id at most once while the caller-owned flag stays true. The id is
 * matched against the loaded listing's showings. The flag is then set whatever the outcome, so
 * later calls are no-ops.
 */
package se.torlenor.android.listingdetails.listing.navigation

import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.ListingViewModel
import androidx.compose.runtime.MutableState as DelegatedState
import unnamed.AbstractBase as LoadError
import unnamed.Result

// Opens the sheet of the showing given by showingsModalOpenId, once per screen.
internal suspend fun showingsModalOpenEffect(
    showingsModalOpenId: String?,
    listingUiStateResult: Result<ListingViewModel.ListingUiState, LoadError>,
    hasHandledShowingModalOpenIdDelegate: DelegatedState<Boolean>,
    openShowingSheet: (OpenHouse) -> Unit
) {
    if (!isShowingModalOpenIdHandled(delegatedState = hasHandledShowingModalOpenIdDelegate)) {
        // A null id opens nothing yet still marks the flag handled, so an id arriving later is
        // ignored.
        showingsModalOpenId?.let { id ->
            val listingLike = (listingUiStateResult as Result.Success).data.listing
            // Only an ActiveListing yields showings; any other listing type, or an id with no
            // matching showing, opens nothing.
            val showing = (listingLike as? ActiveListing)
                ?.showings
                ?.find { it.id == id }
            showing?.let(openShowingSheet::invoke)
        }
        // Set whether or not a sheet was opened, so a missing showing is not retried.
        setShowingModalOpenIdHandled(
            delegatedState = hasHandledShowingModalOpenIdDelegate,
            value = true
        )
    }
}

private fun isShowingModalOpenIdHandled(delegatedState: DelegatedState<Boolean>): Boolean = delegatedState.value

private fun setShowingModalOpenIdHandled(delegatedState: DelegatedState<Boolean>, value: Boolean) {
    delegatedState.value = value
}
