/*
 * Hosts snackbars for the given state and colours their text by what the message says, so the
 * screen's error messages stand out from other notices.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {

    SnackbarHost(snackbarHostState, snackbar = { snackbarData ->
        Snackbar(
            containerColor = SnackbarDefaults.color,
            contentColor = if (snackbarData.visuals.message.contains(other = "error", ignoreCase = true)) {
                MaterialTheme.colorScheme.error
                                                        } else {
                SnackbarDefaults.contentColor
            },
        ) {
            Text(snackbarData.visuals.message)
        }
    })
}
