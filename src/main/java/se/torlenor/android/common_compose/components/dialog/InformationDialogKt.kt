/*
 * Shows a Material 3 alert dialog with a title, centered body text and an optional image, only
 * while a shared boolean state is true. The String overload wraps its body in an AnnotatedString
 * and forwards to the AnnotatedString overload, which does all the rendering. The OK button and
 * the dialog's own dismiss request both run one remembered DismissDialogAction. That action sets
 * the state to false, so the caller opens the dialog by setting the state to true and the next
 * recomposition removes it. Two previews render each overload already open.
 */
package se.torlenor.android.common_compose.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.R
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun InformationDialog(
    openDialogState: MutableState<Boolean>,
    title: String,
    body: String,
    illustration: Int? = null,
) {
    // Plain text becomes an AnnotatedString with no spans, so both overloads render identically
    // for unstyled text.
    InformationDialog(
        openDialogState = openDialogState,
        title = title,
        body = AnnotatedString(body),
        illustration = illustration
    )
}

@Composable
fun InformationDialog(
    openDialogState: MutableState<Boolean>,
    title: String,
    body: AnnotatedString,
    illustration: Int? = null,
) {
    // Keyed on the state object, so recompositions reuse one action, while passing a different
    // state object builds a new action bound to that object.
    val onDismiss: () -> Unit = remember(openDialogState) { DismissDialogAction(openDialogState) }

    // When the state is false nothing is emitted, so the dialog leaves composition rather than
    // being hidden.
    if (openDialogState.value) {
        // Back presses and outside taps reach onDismissRequest, so they close the dialog just as
        // the button does.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    // The single button leads to the same outcome as any other dismissal, so
                    // callers cannot tell how the dialog was closed.
                    Text("OK")
                }
            },
            shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            containerColor = MaterialTheme.colorScheme.surface,
            tonalElevation = 0.dp,
            title = {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center,
                )
            },
            text = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null illustration leaves out the image entirely. Any other value is loaded
                    // with painterResource as a drawable resource id and shown 140dp square above
                    // the body.
                    illustration?.let {
                        // A null contentDescription marks the image as decorative for
                        // accessibility services.
                        Image(
                            painterResource(illustration),
                            modifier = Modifier
                                .padding(TorlenorSize.space_medium)
                                .size(140.dp)
                                .align(Alignment.CenterHorizontally),
                            contentDescription = null,
                        )
                    }

                    // Span styles inside the body override these base settings only on their own
                    // ranges. The rest of the text uses the fixed dialog size and default family.
                    Text(
                        text = body,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        fontStyle = FontStyle.Normal,
                        fontFamily = FontFamily.Default,
                        fontSize = TorlenorSize.informationDialogTextSize,
                    )
                }
            },
        )
    }
}

@Composable
@ThemesPreview
private fun PreviewInformationDialog() {
    TorlenorApp3 {
        // The state starts true, so the preview shows the dialog at once. Dismissing it there
        // flips only this preview's own remembered state.
        InformationDialog(
            openDialogState = remember { mutableStateOf(true) },
            title = "Info",
            body = "This is a preview of a dialog message",
            illustration = R.drawable.il_coins_euro,
        )
    }
}

@Composable
@ThemesPreview
private fun PreviewAnnotatedInformationDialog() {
    TorlenorApp3 {
        InformationDialog(
            openDialogState = remember { mutableStateOf(true) },
            title = "Info",
            body = buildAnnotatedString {
                append("This is a preview of an ")
                // Only "annotated " is drawn at weight 700, which shows that spans carry through
                // the body Text untouched.
                withStyle(SpanStyle(fontWeight = FontWeight.W700)) { append("annotated ") }
                append("dialog message")
            },
        )
    }
}
