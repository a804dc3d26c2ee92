/*
 * Shows the message given at construction in the supplied host; the call suspends until that
 * snackbar is dismissed.
 */
package se.torlenor.android.myhome

import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarMessage(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) {
    suspend fun execute() {
        snackbarHostState.showSnackbar(message)
    }
}
