/*
 * Renders a SnackbarHost bound to the given SnackbarHostState and draws each shown message as a
 * default Material 3 Snackbar; messages appear when showSnackbar is called on that same state.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal class SnackbarHostContent(
    private val snackbarHostState: SnackbarHostState
) {

    @Composable
    operator fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(snackbarData = snackbarData)
            }
        )
    }
}
