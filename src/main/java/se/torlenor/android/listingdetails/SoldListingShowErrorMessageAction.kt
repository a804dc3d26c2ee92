/*
 * Packs the activity, snackbar state and message into a no-argument function that shows that
 * message when invoked.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState

private class SoldListingShowErrorMessageAction(
    private val activity: SoldListingActivity,
    private val state: SnackbarHostState,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        showErrorMessage(activity, state, message)
    }
}
