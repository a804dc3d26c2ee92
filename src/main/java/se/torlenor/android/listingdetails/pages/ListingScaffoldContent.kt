/*
 * Chooses what the listing body shows from the current result state: a loading view, an error view
 * whose action reopens the listing through the activity, or the full page content. On success, the
 * page also reads the view model's items and the activity's selected image state. The share
 * callback both shares and tracks the click. The remaining callbacks each forward to a single
 * activity handler, most of them with the loaded listing.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import unnamed.ListingLike as ListingDetails
import se.torlenor.android.common.extensions.sharePropertyIntent
import se.torlenor.android.core.models.ResultState
import unnamed.AbstractBase

/**
 * Keeps no state of its own. Every invocation reads the activity and the shared state afresh.
 */
class ListingScaffoldContent(
    private val activity: ListingActivity,
    private val state: State<ResultState<ListingDetails, AbstractBase>>,
) {
    /**
     * Only the Success branch uses innerPadding. The loading and error views ignore it.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // Reading state.value here ties this body to the result state, so it recomposes on every
        // change. In the Success branch, the items flow and the selected image flow are collected
        // only while a listing is shown. Sharing passes an empty string when the URL or address is
        // null, then records the click. The unnamed callbacks are positional, so their order must
        // match ListingPageContent's parameters after onShareClick.
        when (val resultState = state.value) {
            is ResultState.Loading -> ListingLoading()
            is ResultState.Failure ->
                ListingError {
                    activity.ListingOpenListing()
                }
            is ResultState.Success ->
                ListingPageContent(
                    listing = resultState.data,
                    innerPadding = innerPadding,
                    items = activity.viewModel.items.collectAsState().value,
                    scrollY = activity.selectedImageState.collectAsState().value,
                    onShareClick = {
                        activity.sharePropertyIntent(resultState.data.listingTorlenorUrl ?: "", resultState.data.address ?: "")
                        se.torlenor.android.listingdetails.pages.ListingTrackClick(activity, resultState.data)()
                    },
                    { activity.onImageClick(resultState.data) },
                    { activity.onFloorPlanClick(resultState.data) },
                    { activity.onVideoClick(resultState.data) },
                    { activity.onVirtualTourClick(resultState.data) },
                    { activity.onMapClick(resultState.data) },
                    { activity.onShowingClick(resultState.data) },
                    { activity.onAddShowingToCalendarClick(resultState.data) },
                    { activity.onAgentClick(resultState.data) },
                    { activity.onAgencyClick(resultState.data) },
                    { activity.onCallAgentClick(resultState.data) },
                    { activity.onEmailAgentClick(resultState.data) },
                    { activity.onAgentWebsiteClick(resultState.data) },
                    { activity.onDescriptionClick(resultState.data) },
                    { activity.onPriceHistoryClick(resultState.data) },
                    { activity.onHousingCooperativeClick(resultState.data) },
                    { activity.onBiddingClick(resultState.data) },
                    { activity.onDocumentsClick(resultState.data) },
                    { activity.onMortgageClick(resultState.data) },
                    { activity.onInsuranceClick(resultState.data) },
                    { activity.onAreaInfoClick(resultState.data) },
                    { activity.onSimilarListingClick(resultState.data) },
                    { activity.onNoteClick(resultState.data) },
                    { activity.onReportClick(resultState.data) },
                    { activity.onExternalLinkClick(resultState.data) },
                    { activity.onBackClick() },
                    { activity.onLoginClick() },
                    { activity.onSaveClick(resultState.data) },
                    { activity.onSearchClick() },
                    { activity.onContactFormClick(resultState.data) },
                    { activity.onDismissMessageClick() },
                    { activity.onCompareClick(resultState.data) },
                    { activity.onSettingsClick() },
                    { activity.onSoldPriceClick(resultState.data) },
                )
            // Any other state renders nothing
            else -> {}
        }
    }
}
