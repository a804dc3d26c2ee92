/*
 * A suspend action that shows the message in a snackbar when the follow-home state asks for a
 * success toast, then reports the toast to the view model as consumed.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.material3.SnackbarHostState
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import unnamed.FollowHomeUiState
import androidx.compose.runtime.State

private class FollowSuccessToastCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: MyHomeViewModel,
    private val state: State<FollowHomeUiState>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (state.value.showSuccessToast) {
            snackbarHostState.showSnackbar(message)
            // This runs only after the snackbar is dismissed.
            viewModel.consumeFollowHomeIntentSuccessToast()
        }
    }
}
