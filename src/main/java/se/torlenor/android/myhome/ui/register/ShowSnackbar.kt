package se.torlenor.android.myhome.ui.register

import androidx.compose.material3.SnackbarHostState

/**
 * Passes the host state and message through to the fragment's snackbarController.
 */
internal suspend fun MyHomeRegisterFragment.showSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarController.show(snackbarHostState, message)
}
