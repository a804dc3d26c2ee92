/*
 * A suspend action that shows the message in a snackbar when the boolean save-error state is true,
 * then tells the view model the error is consumed.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.material3.SnackbarHostState
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import androidx.compose.runtime.State

private class SaveErrorSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: MyHomeViewModel,
    private val state: State<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (state.value) {
            snackbarHostState.showSnackbar(message)
            viewModel.onConsumeSaveError()
        }
    }
}
