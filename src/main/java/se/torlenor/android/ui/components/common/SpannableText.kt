/*
 * Renders one Compose Text from an AnnotatedString built with a bold run and, in one overload, a
 * following normal-weight run. The two-string overload pins both runs to 14.sp in the theme's
 * onSurface color. The single-string overloads set only weight and family, one of them also taking
 * a caller-chosen size, so any color or size left unset in a span comes from the Text's default
 * style. The preview stacks one call of each overload in a column.
 */
package se.torlenor.android.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Composable used to show a text with parts having different styling (e.g. labels).
 * @param boldString string appearing at the beginning with bold styling applied.
 * @param regularString string appearing after the bold text, with "normal" styling applied.
 */
@Composable
fun SpannableText(boldString: String?, regularString: String?) {
    val annotatedString = buildAnnotatedString {
        // A null string adds no run. If both are null, the Text shows an empty string.
        boldString?.let {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default
                )
            ) {
                // Runs are appended with nothing between them, so "Name:" and "Bob" render as
                // "Name:Bob" unless the caller includes the space.
                append(it)
            }
        }
        regularString?.let {
            // The styles of the two runs differ only in weight, so the label and the value line up
            // in size and color.
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default
                )

            ) {
                append(it)
            }
        }
    }

    Text(
        text = annotatedString,
    )
}

/**
 * No color or size is set in this span, so both fall back to what Text resolves from its style
 * parameter and the surrounding theme.
 */
@Composable
fun SpannableText(boldString: String) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        ) {
            append(boldString)
        }
    }

    Text(
        text = annotatedString,
    )
}

/**
 * fontSize applies to the bold run only. For example, the preview passes 40.sp to draw a large
 * heading-like label.
 */
@Composable
fun SpannableText(boldString: String, fontSize: TextUnit) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        ) {
            append(boldString)
        }
    }

    Text(
        text = annotatedString,
    )
}

@Preview
@Composable
fun SpannableTextPreview() {
    // Each preview call exercises a different overload, so changes to any one style show up side
    // by side.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpannableText(
            boldString = "bold string",
        )
        SpannableText(
            boldString = "bold String",
            regularString = "regular String",
        )
        SpannableText(
            boldString = "bold String",
            fontSize = 40.sp,
        )
    }
}
