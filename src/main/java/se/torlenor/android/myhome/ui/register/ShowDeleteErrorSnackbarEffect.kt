/*
 * Shows a short snackbar with the given message by launching a job in the fragment's snackbar
 * controller scope rather than in the caller's scope.
 */
package se.torlenor.android.myhome.ui.register

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowDeleteErrorSnackbarEffect(private val fragment: MyHomeRegisterFragment, private val state: SnackbarHostState, private val message: String) {

    suspend operator fun invoke(scope: CoroutineScope) {

            // The launch returns immediately, so invoke finishes before the snackbar is shown or
            // dismissed.
            fragment.snackbarController.scope.launch {
                state.showSnackbar(
                    message,
                    duration = SnackbarDuration.Short
                )
            }
    }
}
