package se.torlenor.android.ui.components.common

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

@Composable
fun ClickableSpannableText(
    modifier: Modifier,
    fullText: String,
    color: Color,
    linkText: List<String>,
    linkColor: Color,
    linkTextFontWeight: FontWeight,
    hyperLinks: List<String>,
    linkCount: Int,
    fontSize: TextUnit,
) {

    val annotatedString = buildAnnotatedString {
        // Add the full string
        append(fullText)

        // The base style runs from 0 to fullText length minus the linkCount-th link's length, so
        // linkCount must be between 1 and linkText.size. For example, with 20 chars and a 5-char
        // link, it covers 0 to 15. It comes before the link styles, so they take precedence.
        addStyle(style = SpanStyle(color = color, fontSize = fontSize), start = 0, end = fullText.length - linkText.get(linkCount - 1).length)

        // Link texts pair by index with hyperLinks, so hyperLinks needs at least as many entries
        // as linkText.
        for (i in linkText.indices){
            //Get start index and end index of link item in full text
            val start = fullText.indexOf(linkText.get(i))
            // End is exclusive: for "logga in." found at 61, the span covers 61 to 70.
            val end = start + linkText.get(i).length

            addStyle(
                style = SpanStyle(
                    color = linkColor,
                    fontSize = fontSize,
                    fontWeight = linkTextFontWeight
                ),
                start = start,
                end = end
            )

            // The "URL" tag is what the click handler looks up.
            addStringAnnotation(
                tag = "URL",
                annotation = hyperLinks.get(i),
                start = start,
                end = end
            )
        }
    }
    val uriHandler = LocalUriHandler.current
    // Click Listener
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = { offset ->
            // We check if there is an *URL* annotation attached to the offset
            // of where we actually clicked
            annotatedString.getStringAnnotations(
                tag = "URL", start = offset,
                end = offset
            ).firstOrNull()?.let {
                // If yes, we open it
                uriHandler.openUri(it.item)
            }
        }
    )
}

@Composable
@Preview
fun ClickableSpannableTextPreview(){
    ClickableSpannableText(modifier = Modifier,
        fullText = "För att spara dina sökningar behöver du skapa ett konto eller logga in.",
        color = MaterialTheme.colorScheme.onSurface,
        linkText = listOf("logga in."),
        linkColor = MaterialTheme.colorScheme.primary,
        linkTextFontWeight = FontWeight.Bold,
        hyperLinks = listOf(""),
        linkCount = 1,
        fontSize = MaterialTheme.typography.bodyMedium.fontSize)
}
