/*
 * Shows a home valuation notice as one paragraph of body-medium text: a heading in the primary
 * text color, then a message in the secondary text color, padded and stretched to full width. A
 * preview shows the notice inside the TorlenorApp3 wrapper.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.multiScreenPadding
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview

@Composable
fun HomeValuationNotice() {
    // Both parts go into one Text through an annotated string, so they wrap together as one
    // paragraph rather than as two stacked blocks.
    Text(
        text = buildAnnotatedString {
            append(AnnotatedString(
                text = stringResource(ResourceIds.my_home_valuation_notice),
                spanStyle = SpanStyle(color = TorlenorColors.primaryText())
            ))
            // This joins the two resource strings, which the code does not otherwise separate.
            append(" ")
            append(AnnotatedString(
                text = stringResource(ResourceIds.my_home_valuation_notice_message),
                spanStyle = SpanStyle(color = TorlenorTheme.colors.textSecondary)
            ))
        },
        modifier = Modifier
            .multiScreenPadding()
            .fillMaxWidth(),
        style = MaterialTheme.typography.bodyMedium
    )
}

@FullPreview
@Composable
fun HomeValuationNoticePreview() {
    TorlenorApp3 {
        HomeValuationNotice()
    }
}
