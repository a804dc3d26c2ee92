package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import android.util.Patterns
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * A sheet's body text in which every web address is a link: shown in spanStyle, and handed to the
 * click callback of invoke when tapped. paragraphStyle, when given, applies to the whole text.
 */
class AnnotatedClickableText(
    private val text: String,
    private val spanStyle: SpanStyle,
    private val paragraphStyle: ParagraphStyle? = null,
) {
    @Composable
    operator fun invoke(onClick: (String) -> Unit) {
        val annotated = buildAnnotatedString {
            val build = {
                var start = 0
                val matcher = Patterns.WEB_URL.matcher(text)
                while (matcher.find()) {
                    append(text.substring(start, matcher.start()))
                    val url = matcher.group()
                    withLink(LinkAnnotation.Clickable(url, TextLinkStyles(spanStyle)) { onClick(url) }) {
                        append(url)
                    }
                    start = matcher.end()
                }
                append(text.substring(start))
            }
            if (paragraphStyle != null) withStyle(paragraphStyle) { build() } else build()
        }
        Text(text = annotated, style = NestTheme.typography.bodyMedium, color = NestTheme.colors.text.primary)
    }
}
