/*
 * Shows the error snackbar only when hasError is true and, once it is dismissed, tells the view
 * model the save error was consumed.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState

@Suppress("FunctionName")
suspend fun SaveErrorSnackbarEffect(
        hasError: Boolean,
        snackbarHostState: SnackbarHostState,
        errorMessage: String,
        activity: ListingActivity
) {
    if (hasError) {
        snackbarHostState.showSnackbar(
                message = errorMessage
        )
        activity.viewModel.onConsumeSaveError()
    }
}
