/*
 * Shows a translation disclaimer in a modal bottom sheet, with two titled text sections as the
 * body and accept and decline buttons in the footer. Closing the sheet through its dismiss action
 * or a dismiss request first animates it hidden in a coroutine and only then calls the matching
 * callback. The footer buttons call their callbacks directly.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.SpaceMedium
import unnamed.SpaceMediumPlus
import unnamed.spaceNormal

/**
 * The default state skips the partially expanded stop, so the sheet opens fully. A caller that
 * passes its own state controls this.
 */
@Composable
fun TranslationDisclaimerBottomSheet(
    onAccept: () -> Unit,
    onDismiss: () -> Unit = {},
    onDecline: () -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // This scope is tied to the composition, so a pending hide is cancelled when the sheet leaves
    // it.
    val scope = rememberCoroutineScope()

    // Hides the sheet first and runs the action once it is hidden
    fun hideAndInvoke(action: () -> Unit): () -> Unit = {
        scope.launch {
            // hide() suspends until the animation ends; if it is cancelled first, it throws and
            // the action never runs.
            state.hide()
            action()
        }
    }

    // The dismiss action reports onDismiss, but a dismiss request is reported as a decline.
    NestBottomSheet(
        showDragHandle = true,
        sheetState = state,
        title = stringResource(StringResourceIds.translation_disclaimer_title),
        dismissAction = hideAndInvoke(onDismiss),
        onDismissRequest = hideAndInvoke(onDecline),
        footer = {
            Column(
                modifier = Modifier.padding(this).padding(NestTheme.size.spacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Neither button hides the sheet, so closing it after accept or decline is up to
                // the caller.
                NestButton(
                    label = stringResource(StringResourceIds.translation_disclaimer_accept),
                    variant = ButtonVariant.Primary,
                    onClick = onAccept,
                )
                SpaceMediumPlus()
                NestButton(
                    label = stringResource(StringResourceIds.translation_disclaimer_decline),
                    variant = ButtonVariant.Secondary,
                    onClick = onDecline
                )
            }

        },
        content = { TranslationDisclaimerContent() }
    )

}

@AccessibilityPreview
@Composable
fun TranslationDisclaimerBottomSheetPreview() {
    NestApp {
        // The three lambdas fill onAccept, onDismiss and onDecline in that order, and state keeps
        // its default.
        TranslationDisclaimerBottomSheet({}, {}, {})
    }
}

@Composable
private fun TranslationDisclaimerContent() {
    // Holds two sections, each a small subheading, a medium gap and body text, separated by a
    // normal gap.
    Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(NestTheme.size.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NestSubheading(
            title = stringResource(StringResourceIds.translation_disclaimer_google_title),
            prominence = NestSectionSubheadingProminence.Small,
        )
        SpaceMedium()
        Text(
            text = stringResource(StringResourceIds.translation_disclaimer_google_body),
            style = NestTheme.typography.body,
        )
        spaceNormal()
        NestSubheading(
            title = stringResource(StringResourceIds.translation_disclaimer_torlenor_title),
            prominence = NestSectionSubheadingProminence.Small,
        )
        SpaceMedium()
        Text(
            text = stringResource(StringResourceIds.translation_disclaimer_torlenor_body),
            style = NestTheme.typography.body,
        )
        // Leaves a gap below the last body text, before the footer.
        SpaceMedium()
    }
}
