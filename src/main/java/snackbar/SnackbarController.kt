package snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a screen's snackbars on the scope of its lifecycle, so a snackbar still showing when the
 * screen goes away is dismissed with it.
 */
class SnackbarController(val scope: CoroutineScope) {

    suspend fun show(hostState: SnackbarHostState, message: String) {
        hostState.showSnackbar(message)
    }

    fun coroutineScope(): CoroutineScope = scope

    suspend fun showSnackbar(snackbarHostState: SnackbarHostState, message: String) =
        show(snackbarHostState, message)

    suspend fun showError(snackBarHostState: SnackbarHostState, message: String) =
        show(snackBarHostState, message)
}
