package se.torlenor.android.ui.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * A themed alert dialog with a primary confirm button and a destructive dismiss button.
 *
 * ### Label mapping
 *  - [primaryLabel]   → **confirm** button  (Primary variant)
 *  - [secondaryLabel] → **dismiss** button  (Destructive variant)
 *
 * @param title                  Dialog title (required).
 * @param primaryButtonTitle     Optional text shown below [title]; no text slot is shown when null.
 * @param primaryLabel           Label for the confirm button.
 * @param secondaryLabel         Label for the dismiss button.
 * @param onPrimaryButtonClick   Called when the user taps the confirm button.
 *                               Also used as the Material3 `onDismissRequest` callback.
 * @param onSecondaryButtonClick Called when the user taps the dismiss button.
 */
@Composable
fun TorlenorDestructiveAlertDialog(
    title: String,
    primaryButtonTitle: String? = null,
    primaryLabel: String,
    secondaryLabel: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // Back press and outside taps run the confirm callback, not the dismiss one. Callers must be
    // ready for dismissal to act exactly like tapping the primary button.
    AlertDialog(
        onDismissRequest = { onPrimaryButtonClick() },
        shape = NestTheme.shape.corners.medium,
        containerColor = NestTheme.colors.background.dialog,
        tonalElevation = 0.dp,
        title = {
            Text(
                text = title, style = NestTheme.typography.title,
                color = NestTheme.colors.text.primary
            )
        },
        text = primaryButtonTitle?.let { message ->
            {
                // Only composed when primaryButtonTitle is non-null. A null value passes null as
                // the text slot, so the dialog shows just the title and buttons.
                Text(
                    text = message,
                    fontSize = 15.sp, // TODO fetch from nest
                    color = NestTheme.colors.text.primary
                )
            }
        },
        confirmButton = {
            NestButton(
                label = primaryLabel,
                variant = ButtonVariant.Primary,
                behaviour = ButtonBehaviour.Flex,
                onClick = onPrimaryButtonClick
            )
        },
        dismissButton = {
            NestButton(
                label = secondaryLabel,
                variant = ButtonVariant.Destructive,
                behaviour = ButtonBehaviour.Flex,
                onClick = onSecondaryButtonClick
            )
        }

    )
}

@ThemesPreview
@Composable
private fun TorlenorDestructiveAlertDialogPreview() {
    // NestApp provides the NestTheme colors, shapes and typography that the dialog reads.
    NestApp {
        // The callbacks are no-ops, so tapping buttons in the preview does nothing.
        TorlenorDestructiveAlertDialog(
            title = "Are you sure you want to leave this page?",
            primaryButtonTitle = "Changes you made may not be saved",
            primaryLabel = "Leave",
            secondaryLabel = "Cancel",
            onPrimaryButtonClick = { },
            onSecondaryButtonClick = { }
        )
    }
}
