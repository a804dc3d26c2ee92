/*
 * Shows the message given at construction on the host state, suspending the caller until it is
 * dismissed.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class SnackbarLaunchCoroutine(private val snackbarHostState: SnackbarHostState, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}
