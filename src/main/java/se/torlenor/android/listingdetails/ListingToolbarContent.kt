/*
 * Draws the listing toolbar once the listing has loaded and wires its navigate-up, share and
 * favorite actions to the activity. Save failures carried in the UI state become a snackbar
 * through a keyed effect. Favorite failures instead show the constructor's error message through
 * showErrorMessage.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.extensions.sharePropertyIntent
import se.torlenor.android.listingdetails.listing.data.ListingService
import se.torlenor.android.listingdetails.listing.ui.ListingToolbar
import se.torlenor.android.listingdetails.viewmodel.ListingViewModel

@Suppress("ClassName")
class ListingToolbarContent(
        private val activity: ListingActivity,
        private val errorMessage: String,
        private val resultState: State<ContentState<ListingViewModel.ListingUiState, ListingService.LoadError>>,
        private val snackbarHostState: SnackbarHostState
) {

    @Composable
    fun Content() {
        val result = resultState.value
        // Loading and error states render nothing here, so the toolbar appears only after a
        // successful load.
        if (result is ContentState.Success) {
            val uiState = result.value
            val listing = uiState.listing
            val saveError = uiState.saveError
            // Resolved during composition because stringResource is composable and cannot be
            // called inside the effect's coroutine.
            val commonErrorMessage = stringResource(id = FilterStringResources.error_common_message)

            // Keyed on saveError: when it changes, the running effect is cancelled and restarted,
            // and a false value shows nothing.
            LaunchedEffect(saveError) {
                SaveErrorSnackbarEffect(
                        hasError = saveError,
                        snackbarHostState = snackbarHostState,
                        errorMessage = commonErrorMessage,
                        activity = activity
                )
            }

            // Share falls back to empty strings for a missing title or URL, then tracks the share.
            // Favorite hands the activity an error callback, the listing id and the current saved
            // flag.
            ListingToolbar(
                    onNavigateUpClick = { activity.onBackPressedDispatcher.onBackPressed() },
                    onShareClick = {
                        val title = listing.title ?: ""
                        activity.sharePropertyIntent(title, listing.url ?: "")
                        activity.ga4tracker.trackShare(listing.trackingData)
                    },
                    onFavoriteClick = {
                        activity.onFavoriteClick(
                                { showErrorMessage(activity, snackbarHostState, errorMessage) },
                                listing.id,
                                listing.isSaved,
                        )
                    },
                    listing = listing,
            )
        }
    }
}
