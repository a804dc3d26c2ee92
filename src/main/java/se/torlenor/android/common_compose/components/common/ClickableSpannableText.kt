/*
 * Builds one styled string from fullText in which each phrase in linkText gets the link colour and
 * weight and is tagged with the URL at the same index in hyperLinks. It renders that string with
 * ClickableText, so a tap on a tagged range opens its URL through the platform URI handler.
 * linkText and hyperLinks are matched by position, and linkCount picks the link whose length sets
 * where the base style stops.
 */
package se.torlenor.android.common_compose.components.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun ClickableSpannableText(
    modifier: Modifier,
    fullText: String,
    textColor: Color,
    linkText: List<String>,
    linkColor: Color,
    linkTextFontWeight: FontWeight,
    hyperLinks: List<String>,
    linkCount: Int,
    fontSize: TextUnit
) {
    // The base style ends at fullText.length minus the length of link number linkCount; in the
    // preview that link is "logga in." (9 characters), so the base style stops 9 characters before
    // the end, which is where that link begins.
    val annotatedString = buildAnnotatedString {
        append(fullText)
        // Base style for the text up to the length of the last link, added first so that
        // the link styles added after it take precedence
        addStyle(
            SpanStyle(color = textColor, fontSize = fontSize),
            start = 0,
            end = fullText.length - linkText[linkCount - 1].length
        )
        linkText.forEachIndexed { index, link ->

            val startIndex = fullText.indexOf(link)
            val endIndex = startIndex + link.length
            addStyle(
                style = SpanStyle(
                    color = linkColor,
                    fontSize = fontSize,
                    fontWeight = linkTextFontWeight
                ),
                start = startIndex,
                end = endIndex
            )

            // The "URL" tag must match the tag read in onClick, and hyperLinks needs an entry for
            // every index of linkText.
            addStringAnnotation(
                tag = "URL",
                annotation = hyperLinks[index],
                start = startIndex,
                end = endIndex
            )
        }
    }

    val uriHandler = LocalUriHandler.current

    // onClick looks up "URL" annotations covering the tapped character offset; a tap outside every
    // link finds none, and nothing opens.
    ClickableText(
        annotatedString,
        modifier = modifier,
        onClick = { clickedIndex ->
            annotatedString.getStringAnnotations(
                tag = "URL",
                start = clickedIndex,
                end = clickedIndex
            )
                .firstOrNull()
                ?.let { annotation ->
                    uriHandler.openUri(annotation.item)
                }
        }
    )
}

/**
 * Shows a single link placed at the end of the sentence, with linkCount 1, so the base style
 * covers exactly the text before it.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
fun ClickableSpannableTextPreview() {
    ClickableSpannableText(
        Modifier,
        "För att spara dina sökningar behöver du skapa ett konto eller logga in.",
        MaterialTheme.colorScheme.onSurface,
        listOf("logga in."),
        MaterialTheme.colorScheme.onSecondary,
        FontWeight.SemiBold,
        listOf(""),
        1,
        MaterialTheme.typography.bodyLarge.fontSize
    )
}
