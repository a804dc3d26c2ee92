package unnamed

import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * Defaults give a hidden, idle state with nothing selected, submitted or toasted.
 */
data class FollowHomeIntentUiState(
    val isVisible: Boolean = false,
    val selectedIntent: FollowIntent? = null,
    val submissionState: SubmissionState = SubmissionState.Idle,
    val submittedEvent: FollowIntent? = null,
    val showSuccessToast: Boolean = false,
) {
    sealed interface SubmissionState {
        data object Idle : SubmissionState
        data object Submitting : SubmissionState
        data object Error : SubmissionState
        data object ValidationError : SubmissionState
    }
}
