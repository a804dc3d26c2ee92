/*
 * Bundles an activity, snackbar state and message into a no-argument function object that forwards
 * to showErrorMessage, usable wherever a () -> Unit callback fits.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState

@Suppress("ClassName")
class ShowErrorMessageAction(
        private val activity: ListingActivity,
        private val snackbarHostState: SnackbarHostState,
        private val errorMessage: String
) : () -> Unit {

    fun showErrorMessage() {
        showErrorMessage(activity, snackbarHostState, errorMessage)
    }

    override fun invoke() {
        showErrorMessage()
    }
}
