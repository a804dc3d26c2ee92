/*
 * Composable snackbar slot that shows the messages posted to the given SnackbarHostState, drawing
 * each one with the default Material3 Snackbar.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarContent(
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
        )
    }
}
