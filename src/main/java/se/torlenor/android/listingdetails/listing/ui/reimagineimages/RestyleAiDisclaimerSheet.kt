/*
 * Shows a modal bottom sheet with the AI restyle disclaimer and an optional thumbs up or down
 * feedback question. It then reports the feedback outcome as a toast inside the sheet. The public
 * composable owns the snackbar host and reacts to loadResult, while the private content composable
 * lays out the text and the two quick actions. Callers forward onYes and onNo, later pass a
 * LoadResult, and get onComplete once the toast has finished showing.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.quickactions.NestQuickAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize
import unnamed.LoadResult
import unnamed.NestPreviewTheme
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import unnamed.StringResourceIds
import unnamed.StringResources

/**
 * A null loadResult shows no toast, and the default sheet state skips the partially expanded stop,
 * so the sheet opens fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RestyleAiDisclaimerSheet(
    isFeedbackGiven: Boolean = false,
    onDismiss: () -> Unit,
    onYes: () -> Unit,
    onNo: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    loadResult: LoadResult? = null,
    onComplete: () -> Unit = {},
) {
    // Remembered so the same host, and any toast it is showing, survives recompositions of the
    // sheet.
    val snackbarHostState = remember { SnackbarHostState() }
    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val feedbackMessage = stringResource(id = StringResources.feedback_appreciate_message)
    val errorTitle = stringResource(id = StringResources.common_error_title)

    // Keyed on loadResult, so it runs only when the value changes: null to Success shows the
    // appreciation message, but Success followed by Success again does not rerun. Resetting to
    // null in onComplete lets a later identical result show again. If the key changes while a
    // toast is up, this run is cancelled and its onComplete is skipped.
    LaunchedEffect(loadResult) {
        loadResult?.let {
            val msg = when (it) {
                LoadResult.Success -> feedbackMessage
                LoadResult.Failure -> errorTitle
            }
            // showSnackbar suspends until the toast is dismissed or times out, so onComplete fires
            // only after the message has been seen.
            snackbarHostState.showSnackbar(msg)
            onComplete()
        }
    }

    // Dismissing the sheet goes straight to onDismiss; this composable keeps no visibility state
    // of its own.
    NestBottomSheet(
        showDragHandle = false,
        sheetState = state,
        title = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_title),
        dismissAction = onDismiss,
        content = {
            RestyleAiDisclaimerSheetContent(
                isFeedbackGiven = isFeedbackGiven,
                onYes = onYes,
                onNo = onNo,
                modifier = Modifier.padding(this),
            )
            // The feedback toast is shown inside the sheet.
            NestToastHost(snackbarHostState)
        },
    )
}

/**
 * Renders the body text, then the feedback question with its two actions. The question block is
 * laid out differently depending on the relative screen size.
 */
@Composable
private fun RestyleAiDisclaimerSheetContent(
    isFeedbackGiven: Boolean,
    onYes: () -> Unit,
    onNo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding),
    ) {
        Text(
            text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_body),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )
        // Once isFeedbackGiven becomes true, the question and buttons animate out and leave only
        // the disclaimer body. Flipping it back brings them in again.
        AnimatedVisibility(
            visible = !isFeedbackGiven,
        ) {
            // On small screens the question is stacked above the buttons
            if (relativeScreenSize() < SizeClass.Medium) {
                // In the compact layout the buttons sit in their own row under the question,
                // spaced by the theme's item spacing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = NestTheme.size.contentPadding),
                ) {
                    Text(
                        text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_question),
                        style = NestTheme.typography.bodyStrong,
                        color = NestTheme.colors.text.primary,
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = NestTheme.size.contentPadding),
                        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                    ) {
                        NestQuickAction(
                            icon = IconType.ThumbsUp,
                            text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_yes),
                            onClick = onYes,
                        )
                        NestQuickAction(
                            icon = IconType.ThumbsDown,
                            text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_no),
                            onClick = onNo,
                        )
                    }
                }
            } else {
                // In the wide layout the question and buttons share one row, vertically centred,
                // with the buttons pushed to the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = NestTheme.size.contentPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the question all the width the buttons leave, so a long
                    // question wraps instead of squeezing the buttons.
                    Text(
                        text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_question),
                        style = NestTheme.typography.bodyStrong,
                        color = NestTheme.colors.text.primary,
                        modifier = Modifier.weight(1f),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.itemSpacing),
                    ) {
                        NestQuickAction(
                            icon = IconType.ThumbsUp,
                            text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_yes),
                            onClick = onYes,
                        )
                        NestQuickAction(
                            icon = IconType.ThumbsDown,
                            text = stringResource(id = StringResourceIds.restyle_ai_disclaimer_sheet_feedback_no),
                            onClick = onNo,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews only the content, without the sheet or toast host, with feedback not yet given so the
 * question row is visible.
 */
@ThemesPreview
@Composable
fun RestyleAiDisclaimerSheetPreview() {
    NestPreviewTheme {
        RestyleAiDisclaimerSheetContent(
            isFeedbackGiven = false,
            onYes = {},
            onNo = {},
        )
    }
}
