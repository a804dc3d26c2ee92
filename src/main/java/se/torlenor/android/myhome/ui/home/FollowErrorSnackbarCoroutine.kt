/*
 * A suspend action that shows the message in a snackbar when the follow-home state is in its error
 * submission state, then tells the view model the error was handled.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.material3.SnackbarHostState
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import unnamed.FollowHomeUiState
import androidx.compose.runtime.State

private class FollowErrorSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val viewModel: MyHomeViewModel,
    private val state: State<FollowHomeUiState>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (state.value.submissionState == FollowHomeUiState.SubmissionState.ErrorState) {
            snackbarHostState.showSnackbar(message)
            // This runs only after showSnackbar resumes, which is once the snackbar is dismissed.
            viewModel.consumeFollowHomeIntentError()
        }
    }
}
