/*
 * Holds the follow-home screen's state: whether it is visible, the chosen FollowIntent, how far
 * the submission has got, the intent last submitted, and whether a success toast shows.
 */
package unnamed

import se.torlenor.android.domain.models.myhome.FollowIntent

/**
 * Defaults give a hidden, idle state with nothing selected, submitted or toasted.
 */
data class FollowHomeUiState(
    val isVisible: Boolean = false,
    val selectedIntent: FollowIntent? = null,
    val submissionState: SubmissionState = SubmissionState.IdleState,
    val submittedEvent: FollowIntent? = null,
    val showSuccessToast: Boolean = false,
) {
    /**
     * Five progress states, so a when over it with no else needs a branch for each one.
     */
    sealed interface SubmissionState {
        data object IdleState : SubmissionState
        data object SubmittingState : SubmissionState
        data object SubmittedState : SubmissionState
        data object ErrorState : SubmissionState
        data object ValidationErrorState : SubmissionState
    }
}
