/*
 * Reacts to an error flag: when it is set, a generic error message is queued as a snackbar in the
 * fragment's snackbar scope and the view model updates its error state.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import se.torlenor.android.R.string as FilterStringResources
import kotlinx.coroutines.launch

/** Shows a generic error snackbar and marks the error as handled. */
internal class ErrorMessageEffect(
    private val fragment: SavedListingsListFragment,
    private val errorVisible: State<Boolean>,
    private val snackbarHostState: SnackbarHostState,
) {

    suspend fun run() {
        if (errorVisible.value) {
            fragment.snackbarController.coroutineScope().launch {
                fragment.snackbarController.showMessage(
                    snackbarHostState,
                    fragment.getString(FilterStringResources.error_common_message),
                )
            }
            // This runs right after launch returns, not after the snackbar closes, so the view
            // model is updated while the message may still be showing.
            fragment.savedPropertyListViewModel.updateErrorMessageState()
        }
    }
}
