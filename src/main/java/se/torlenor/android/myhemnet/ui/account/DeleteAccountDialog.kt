/*
 * Builds a bottom sheet that asks the user to confirm deleting their account: a danger
 * illustration, a title, a body text and two stacked buttons. DeleteAccountDialog wraps the sheet
 * in NestApp, and the private content composable lays out the buttons. The caller owns what
 * happens next: onAction runs from the destructive button, and onCancel runs from the cancel
 * button or when the sheet is dismissed. The preview renders only the button content under
 * NestTheme.
 */
package se.torlenor.android.myhemnet.ui.account

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.drawable as DrawableResources
import se.torlenor.android.R.string as HelpStringResources
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun DeleteAccountDialog(
    onAction: () -> Unit,
    onCancel: () -> Unit,
) {
    NestApp {
        // With the drag handle hidden, dismissAction is the sheet's own way out, and it calls the
        // same onCancel as the cancel button.
        NestBottomSheet(
            showDragHandle = false,
            title = stringResource(HelpStringResources.delete_account_dialog_title),
            subtitle = stringResource(HelpStringResources.delete_account_dialog_body),
            artwork = Artwork.Illustration(painterResource(DrawableResources.il_danger_large)),
            dismissAction = onCancel,
            content = {
                DeleteAccountDialogContent(onAction, onCancel)
            },
        )
    }
}

@Composable
private fun DeleteAccountDialogContent(
    onAction: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Calls onAction directly with no further confirmation step, so any deletion guard must
        // live in the caller.
        NestButton(
            label = stringResource(HelpStringResources.delete_account_button),
            variant = ButtonVariant.Destructive,
            onClick = onAction,
        )
        ComponentSpacers.VerticalSpacer()
        // Drawn after the spacer, so cancel sits below the destructive button at full content
        // padding.
        NestButton(
            label = stringResource(HelpStringResources.common_cancel),
            onClick = { onCancel() },
        )
    }
}

/**
 * Shows only the buttons, so the sheet's title, body and artwork do not appear in this preview.
 */
@ThemesPreview
@VisibleForTesting
@Composable
fun DeleteAccountDialogContentPreview() {
    NestTheme {
        DeleteAccountDialogContent(onAction = { }, onCancel = { })
    }
}
