package se.torlenor.android.ui.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Implementation of the basic Alert Dialog.
 *
 * @param title Sets the title text presented to the user.
 * @param body Sets the body text presented to the user. When null, only the title is shown.
 * @param confirmText Sets the primary button text.
 * @param dismissText Sets the destructive response button text.
 * @param onConfirm Called when the user performed an confirm action. Ex: pressing the primary button.
 * @param onDismiss Called when the user performed a dismiss action. Ex: pressing the destructive button, pressing outside of the bounds of the board, or hitting back button etc.
 */
@Composable
fun TorlenorAlertDialog(
    title: String,
    body: String? = null,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A null body takes the second branch. That branch passes no text slot to AlertDialog, so no
    // empty body area is laid out. Both branches repeat the same buttons, title, shape and colors,
    // so a change to one must be copied to the other.
    if (body != null) {
        // onDismiss handles the dismiss request (back press or tapping outside) and is also the
        // destructive button's click, so callers cannot tell these two actions apart. The body
        // text sets only a 15 sp size, not a theme style like the title.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                NestButton(
                    label = confirmText,
                    variant = ButtonVariant.Primary,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = onConfirm,
                )
            },
            dismissButton = {
                NestButton(
                    label = dismissText,
                    variant = ButtonVariant.Destructive,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = onDismiss,
                )
            },
            title = {
                Text(
                    text = title,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.title,
                )
            },
            text = {
                Text(
                    text = body,
                    color = NestTheme.colors.text.primary,
                    fontSize = 15.sp,
                )
            },
            shape = NestTheme.shape.corners.medium,
            containerColor = NestTheme.colors.background.dialog,
            tonalElevation = Dp.Hairline,
        )
    } else {
        // Same dialog as the branch above, but with the text slot left out because there is no
        // body.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                NestButton(
                    label = confirmText,
                    variant = ButtonVariant.Primary,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = onConfirm,
                )
            },
            dismissButton = {
                NestButton(
                    label = dismissText,
                    variant = ButtonVariant.Destructive,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = onDismiss,
                )
            },
            title = {
                Text(
                    text = title,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.title,
                )
            },
            shape = NestTheme.shape.corners.medium,
            containerColor = NestTheme.colors.background.dialog,
            tonalElevation = Dp.Hairline,
        )
    }
}

/**
 * Renders the branch that shows body text.
 */
@ThemesPreview
@Composable
private fun TorlenorAlertDialogPreview() {
    NestApp {
        TorlenorAlertDialog(
            title = "Är du säker på att du vill avsluta?",
            body = "Om du avslutar nu tappar du informationen du har börjat fylla i.",
            confirmText = "Fortsätt fylla i",
            dismissText = "Avsluta",
            onConfirm = { },
            onDismiss = { },
        )
    }
}

/**
 * Leaves body at its null default so the preview renders the title-only branch.
 */
@ThemesPreview
@Composable
private fun TorlenorAlertDialogWithoutBodyPreview() {
    NestApp {
        TorlenorAlertDialog(
            title = "Är du säker på att du vill avsluta?",
            confirmText = "Fortsätt fylla i",
            dismissText = "Avsluta",
            onConfirm = { },
            onDismiss = { },
        )
    }
}
