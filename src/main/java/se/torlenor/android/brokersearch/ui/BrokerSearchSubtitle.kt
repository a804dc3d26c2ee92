/*
 * Shows a subtitle where part1 is in the default style and part2 is highlighted, with an optional
 * suffix after them. The styled string is built first and then placed in a full-width column with
 * start, end and bottom padding. A preview renders it with sample text.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.material3.SpanStyles
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.FullPreview

@Composable
fun BrokerSearchSubtitle(part1: String, part2: String, suffix: String? = null) {
    // With the preview's values this yields "Listings matching Test, Test, Test, Test in", and
    // only the middle run is highlighted.
    val newString = buildAnnotatedString {
        withStyle(style = SpanStyles.defaultSpanStyle()) {
            append(part1)
            // The separating space sits inside the default-style span, so the highlight starts
            // exactly at part2.
            append(" ")
        }
        withStyle(style = SpanStyles.highlightSpanStyle()) {
            append(part2)
        }
        // The optional suffix goes after part2 in the default style
        if (suffix.isNotNullNorEmpty()) {
            withStyle(style = SpanStyles.defaultSpanStyle()) {
                // The leading space is added only here, so a null or empty suffix leaves no
                // trailing space after part2.
                append(" $suffix")
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // wrapContentWidth lets the text take its own width inside the full-width column, and
        // TextAlign.Start keeps wrapped lines left-aligned.
        Text(
            modifier = Modifier
                .padding(start = TorlenorSize.space_normal, end = TorlenorSize.space_normal, bottom = TorlenorSize.space_normal)
                .wrapContentWidth(),
            text = newString,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Start
        )
    }
}

@FullPreview
@Composable
private fun BrokerSearchSubtitlePreview() {
    TorlenorApp3 {
        BrokerSearchSubtitle(
            part1 = "Listings matching",
            part2 = "Test, Test, Test, Test",
            suffix = "in"
        )
    }
}
