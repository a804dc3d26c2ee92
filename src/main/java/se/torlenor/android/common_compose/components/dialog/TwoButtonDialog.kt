/*
 * Shows a Material 3 alert dialog with a title, a body and two text buttons, styled through
 * TorlenorApp3. The caller owns a MutableState<Boolean> that the dialog only ever sets to false
 * and never reads, so the caller must check it to decide whether to compose the dialog at all.
 * Each button clears that state first and then runs its own callback.
 */
package se.torlenor.android.common_compose.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.torlenor.android.common_compose.material3.shapes
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@ThemesPreview
@Composable
private fun PreviewInformationDialog() {
    // The state starts true only to mirror real use; the dialog renders whether it is true or
    // false.
    val openDialogState = remember { mutableStateOf(true) }
    TorlenorApp3 {
        TwoButtonDialog(
            openDialogState = openDialogState,
            title = "Är du säker på att du vill avsluta?",
            body = "Om du avslutar nu tappar du informationen du har börjat fylla i.",
            acceptButtonText = "Fortsätt fylla i",
            dismissButtonText = "Avsluta",
            onAccept = {},
            onDismiss = {}
        )
    }
}

/**
 * The title and body sit centered in primary-container text colour, with no tonal elevation and
 * the extraLarge shape.
 */
@Composable
fun TwoButtonDialog(
    openDialogState: MutableState<Boolean>,
    title: String,
    body: String,
    acceptButtonText: String,
    dismissButtonText: String,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) {
    TorlenorApp3 {
        // A back press or outside tap only clears the state and runs neither callback, so
        // onDismiss means the dismiss button, not every close. In both buttons the state is
        // cleared before the callback, so a callback that sets it back to true keeps the dialog
        // open.
        AlertDialog(
            onDismissRequest = { openDialogState.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        openDialogState.value = false
                        onAccept()
                    },
                ) {
                    Text(
                        text = acceptButtonText,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        openDialogState.value = false
                        onDismiss()
                    },
                ) {
                    // Only the dismiss label takes TorlenorTheme's primary colour; the accept
                    // label keeps the TextButton default.
                    Text(
                        text = dismissButtonText,
                        color = TorlenorTheme.colors.primary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
            },
            text = {
                Text(
                    text = body,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = TorlenorSize.informationDialogTextSize,
                    fontStyle = FontStyle.Normal,
                    fontFamily = FontFamily.Default,
                    textAlign = TextAlign.Center,
                )
            },
            shape = shapes.extraLarge,
            tonalElevation = 0.dp
        )
    }
}
