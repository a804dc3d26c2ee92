/*
 * Holds composable lambdas that are created once and kept as fields, so each access returns the
 * same instance rather than a new lambda. One renders the close-button label of the information
 * dialog, and the other two are preview contents for InformationDialog. Each is built by
 * composableLambdaInstance with a fixed key, then cast to the composable function type its caller
 * expects.
 */
package se.torlenor.android.common_compose.components.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

class ComposableSingletons {
    /**
     * Groups the lambdas used by the information dialog, and as an object its fields are
     * initialized once, on first access.
     */
    object InformationDialogKt {
        /** Label of the dialog's close button. */
        @Suppress("UNCHECKED_CAST")
        val lambda1 =
            composableLambdaInstance(1184904898, false) @Composable { _: RowScope ->
                Text(
                    text = stringResource(id = ResourceStrings.common_close),
                    style = MaterialTheme.typography.labelMedium,
                )
            } as @Composable RowScope.() -> Unit

        /** Preview content with a plain text body. */
        @Suppress("UNCHECKED_CAST")
        val lambda2 =
            composableLambdaInstance(776980886, false) @Composable {
                // The flag starts true so the preview shows the dialog open, and the MutableState
                // itself is passed, so the dialog and the preview share one flag.
                val showDialog = remember { mutableStateOf(true) }
                // This preview passes 0 as drawableId, while the styled preview passes a drawable
                // resource.
                InformationDialog(
                    showDialog = showDialog,
                    title = "Dialog title",
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
                    drawableId = 0,
                )
            } as @Composable () -> Unit

        /** Preview content with a styled text body and an icon. */
        @Suppress("UNCHECKED_CAST")
        val lambda3 =
            composableLambdaInstance(-1228161982, false) @Composable {
                // Same open-by-default shared flag as the plain preview.
                val showDialog = remember { mutableStateOf(true) }
                InformationDialog(
                    showDialog = showDialog,
                    title = "Dialog title",
                    text = buildAnnotatedString {
                        // The body alternates styled spans with plain appends, and each withStyle
                        // applies its SpanStyle only to text appended inside its block, ending
                        // when the block returns.
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.a()),
                        ) {
                            append("Lorem ipsum dolor sit amet, ")
                        }
                        append("consectetur adipiscing elit, ")
                        withStyle(
                            style = SpanStyle(color = Color.b()),
                        ) {
                            // This sentence is the only span given a color rather than a font
                            // weight.
                            append("sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. ")
                        }
                        append("Ut enim ad minim veniam, quis nostrud ")
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.a()),
                        ) {
                            append("exercitation")
                        }
                        // The rest of the body is plain text and closes the annotated string that
                        // becomes the dialog's text.
                        append("ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.")
                    },
                    drawableId = DrawableIds.ic_chart_board,
                )
            } as @Composable () -> Unit
    }
}
