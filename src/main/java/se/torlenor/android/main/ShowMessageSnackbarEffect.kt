/*
 * Shows a single snackbar with the message and optional action label, and suspends until that
 * snackbar is dismissed or its action is used.
 */
package se.torlenor.android.main

import androidx.compose.material3.SnackbarHostState

internal suspend fun ShowMessageSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String?
) {
    snackbarHostState.showSnackbar(message, actionLabel)
}
