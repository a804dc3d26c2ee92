/*
 * Displays snackbars posted to the given SnackbarHostState, drawing each with the default Material
 * 3 Snackbar; ScreenContent places it in its Scaffold's snackbar slot.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class SnackbarContent(
    val snackbarState: SnackbarHostState,
) {
    @Composable
    fun content() {
        SnackbarHost(
            hostState = (snackbarState),
            snackbar = ({ data -> Snackbar(data) })
        )
    }
}
