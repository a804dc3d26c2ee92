package se.torlenor.android.myhome

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarLauncher(
    private val activity: MyHomeUpdateActivity,
    private val snackbarState: SnackbarHostState,
    private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns right after launching, so the caller does not wait while the snackbar is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Shown in the controller's own scope so it is not tied to the caller's lifetime
        activity.snackbarController.coroutineScope().launch {
            activity.snackbarController.showSnackbar(snackbarState, errorMessage)
        }
    }
}
