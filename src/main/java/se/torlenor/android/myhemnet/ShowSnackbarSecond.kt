/*
 * Same as showSnackbarFirst: shows message on state and suspends until dismissed.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackbarSecond(
    state: SnackbarHostState,
    message: String,
) {
    state.showSnackbar(message)
}
