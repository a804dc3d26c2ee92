/*
 * Renders the follow-intent question as a radio list and a save button, driven wholly by
 * FollowHomeUiState. The card keeps no selection of its own. A tap calls onIntentSelected, and the
 * highlight moves only when the caller sends back a state with the new selectedIntent. The
 * submission state decides both the validation message and the button's loading look.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.domain.models.myhome.FollowIntent
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.FollowHomeUiState

/**
 * Asks why the user follows this home: one choice per FollowIntent, then a submit button. A
 * submit without a choice shows the validation error that the view model sets.
 */
@Composable
fun FollowHomeIntentCard(
    uiState: FollowHomeUiState,
    onIntentSelected: (FollowIntent) -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.horizontalPadding),
    ) {
        Text(
            text = stringResource(R.string.follow_home_intent_title),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.heading,
        )
        // Rows follow the declaration order of FollowIntent.entries.
        FollowIntent.entries.forEach { intent ->
            val selected = uiState.selectedIntent == intent
            // The selectable row and its RadioButton both call onIntentSelected, so a tap anywhere
            // on the row picks that intent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onIntentSelected(intent) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { onIntentSelected(intent) })
                Text(text = stringResource(intent.labelRes()), color = NestTheme.colors.text.primary)
            }
        }
        // The message shows only in ValidationErrorState; every other state hides it.
        if (uiState.submissionState == FollowHomeUiState.SubmissionState.ValidationErrorState) {
            Text(
                text = stringResource(R.string.follow_home_intent_validation_error),
                color = NestTheme.colors.text.error,
            )
        }
        // isLoading is true only in SubmittingState, and onSubmit is passed on in every state.
        NestButton(
            label = stringResource(R.string.save),
            isLoading = uiState.submissionState == FollowHomeUiState.SubmissionState.SubmittingState,
            onClick = onSubmit,
        )
    }
}

/**
 * The when is exhaustive over FollowIntent, so a new entry will not compile until it gets a label
 * here.
 */
private fun FollowIntent.labelRes(): Int = when (this) {
    FollowIntent.OWNER -> R.string.follow_home_intent_my_home
    FollowIntent.INTERESTED_BUYER -> R.string.follow_home_intent_interested_buyer
    FollowIntent.OTHER -> R.string.follow_home_intent_curious
}
