/*
 * Shows the save error in a snackbar while the flag is set, then reports it consumed to the view
 * model.
 */
package se.torlenor.android.myhome

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun consumeSaveErrorEffect(
    snackbarHostState: SnackbarHostState,
    errorMessage: String,
    fragment: MyHomeFragment,
    saveErrorState: State<Boolean>
) {
    if (saveErrorState.value) {
        snackbarHostState.showSnackbar(errorMessage)
        // Reached only after the snackbar closes, because showSnackbar suspends until then.
        fragment.viewModel.onConsumeSaveError()
    }
}
