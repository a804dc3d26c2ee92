/*
 * Renders the home valuation notice as one text block: the notice string in the primary text
 * color, then the message string in the secondary color, so the two read as a single paragraph
 * with two tones. A preview shows it inside NestApp.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import se.torlenor.android.R
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.FullPreview

@Composable
fun HomeValuationNotice() {
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = NestTheme.colors.text.primary)) {
            append(stringResource(id = R.string.my_home_valuation_notice))
        }
        // The space sits outside both styled spans, so it has no explicit color of its own and
        // keeps the two strings from running together.
        append(" ")
        withStyle(SpanStyle(color = NestTheme.colors.text.secondary)) {
            append(stringResource(id = R.string.my_home_valuation_notice_message))
        }
    }

    // Both strings are in one AnnotatedString, so they wrap together as one paragraph under the
    // shared body typography.
    Text(
        text = annotatedString,
        modifier = Modifier
            .multiScreenPadding()
            .fillMaxWidth(),
        style = NestTheme.typography.body
    )
}

@FullPreview
@Composable
fun HomeValuationNoticePreview() {
    NestApp {
        HomeValuationNotice()
    }
}
