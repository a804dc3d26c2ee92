/*
 * Holds four composable lambdas, each rendering FollowHomeIntentCard with one fixed
 * FollowHomeUiState and callbacks that ignore their input, so the card can be drawn in different
 * states without a live state holder. The variants differ only in which of selectedIntent and
 * submissionState they set.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.models.myhome.FollowIntent

import unnamed.FollowHomeUiState

object `ComposableSingletons$FollowHomeIntentCardKt` {

    /**
     * Uses the no-argument FollowHomeUiState, so that constructor's defaults decide what this
     * variant shows.
     */
    internal val `lambda$-1137527991`: @Composable () -> Unit = {
        FollowHomeIntentCard(
            uiState = FollowHomeUiState(),
            onIntentSelected = { _ ->
            },
            onSubmit = {
            },
        )
    }

    internal val `lambda$1435335472`: @Composable () -> Unit = {
        FollowHomeIntentCard(
            uiState = FollowHomeUiState(
                selectedIntent = FollowIntent.INTERESTED_BUYER,
            ),
            onIntentSelected = { _ ->
            },
            onSubmit = {
            },
        )
    }

    /**
     * Sets only the submission state and leaves the intent at its default.
     */
    internal val `lambda$219742124`: @Composable () -> Unit = {
        FollowHomeIntentCard(
            uiState = FollowHomeUiState(
                submissionState = FollowHomeUiState.SubmissionState.SubmittedState,
            ),
            onIntentSelected = { _ ->
            },
            onSubmit = {
            },
        )
    }

    /**
     * This is the only variant that combines a chosen intent with an in-progress submission.
     */
    internal val `lambda$108524827`: @Composable () -> Unit = {
        FollowHomeIntentCard(
            uiState = FollowHomeUiState(
                selectedIntent = FollowIntent.OWNER,
                submissionState = FollowHomeUiState.SubmissionState.SubmittingState,
            ),
            onIntentSelected = { _ ->
            },
            onSubmit = {
            },
        )
    }
}
