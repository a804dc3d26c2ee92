/*
 * Shows the common error message as a snackbar when the state flags a notification update error,
 * then reports the dismissal.
 */
package se.torlenor.android.settings.communication

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarMessageEffect(
    uiState: CommunicationSettingsUiState,
    resources: Resources,
    snackbarHostState: SnackbarHostState,
    onSnackbarDismissed: () -> Unit,
) {
    if (uiState.notificationUpdateError) {
        snackbarHostState.showSnackbar(resources.getString(R.string.error_common_message))
        // Runs after showSnackbar returns, which suspends until the snackbar is dismissed or times
        // out.
        onSnackbarDismissed()
    }
}
