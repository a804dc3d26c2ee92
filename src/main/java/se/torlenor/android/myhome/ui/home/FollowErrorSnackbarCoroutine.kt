package se.torlenor.android.myhome.ui.home

import androidx.compose.material3.SnackbarHostState
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import unnamed.FollowHomeUiState
import unnamed.StateValue

private class FollowErrorSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: MyHomeViewModel,
    private val state: StateValue<FollowHomeUiState>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Acts only on ErrorState. showSnackbar suspends until dismissal, so the error is consumed
        // only afterwards, and cancellation first skips that call.
        if (state.followHomeState().submissionState == FollowHomeUiState.SubmissionState.ErrorState) {
            snackbarHostState.showSnackbar(message)
            viewModel.consumeFollowHomeIntentError()
        }
    }
}
