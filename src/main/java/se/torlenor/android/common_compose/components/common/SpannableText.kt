/*
 * Renders text through an AnnotatedString whose spans set font family and weight, using three
 * overloads. The first shows a medium-weight part followed by a normal-weight part, and both parts
 * are optional. The second shows one semi-bold string at a given size, and the third shows one
 * semi-bold string at the inherited size. Kotlin picks the overload from the count and types of
 * the arguments, and the preview calls each overload once.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A null argument is left out, so with both null the Text is empty. Both spans are 14.sp in
 * onSurface and differ only in weight. No space is added between them, so "Name:" and "Alice"
 * render as "Name:Alice".
 */
@Composable
fun SpannableText(boldString: String?, regularString: String?) {
    Text(
        text = buildAnnotatedString {
            if (boldString != null) {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(boldString)
                }
            }
            if (regularString != null) {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(regularString)
                }
            }
        }
    )
}

@Preview
@Composable
fun SpannableTextPreview() {
    Column {
        // One String argument resolves to the single-parameter overload, because the two-parameter
        // one has no defaults.
        SpannableText("bold string")

        SpannableText("bold String", "regular String")

        // A TextUnit as the second argument selects the sized overload.
        SpannableText(
            "bold String",
            40.sp
        )
    }
}

/**
 * The span sets no color, so the color comes from Text's own defaults, while fontSize overrides
 * any inherited size.
 */
@Composable
fun SpannableText(boldString: String, fontSize: TextUnit) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = fontSize,
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(boldString)
            }
        }
    )
}

/**
 * Leaves fontSize unset, so the size comes from the surrounding text style.
 */
@Composable
fun SpannableText(boldString: String) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(boldString)
            }
        }
    )
}
