/*
 * Asks the fragment's snackbarController to show the given message on snackbarHostState,
 * suspending until that call returns.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackbarCoroutine(
    fragment: MyHomeEditFragment,
    snackbarHostState: SnackbarHostState,
    messageToShow: String
) {
    fragment.snackbarController.showSnackbar(snackbarHostState, messageToShow)
}
