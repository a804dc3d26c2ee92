/*
 * Renders the ongoing-bidding card body: a box at least 70dp tall with a full-width row on the
 * left holding an icon and the state label, and a full-width column on the right holding a
 * one-line text that ends in an inline icon. Both children fill the box's width, so their start
 * and end alignments keep them on opposite sides.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Typed with a ColumnScope receiver so it can be passed as the content slot of a Column-based
 * container, though its body never uses that scope.
 */
internal val BiddingOnGoingLambda: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 70.dp)
            .fillMaxWidth()
            .padding(TorlenorSize.space_normal)
    ) {
        // Arrangement.Start packs the icon and label against the left edge.
        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same string serves as the icon's content description and the visible label.
            Icon(
                painter = painterResource(R.drawable.ic_bidding_ongoing),
                contentDescription = stringResource(R.string.state_label_property_ongoing_bidding),
                modifier = Modifier.size(32.dp),
                tint = Color.LightGray
            )
            Text(
                text = stringResource(R.string.state_label_property_ongoing_bidding),
                modifier = Modifier.padding(horizontal = TorlenorSize.space_normal),
                color = TorlenorTheme.colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // Horizontal alignment End pushes the button text to the right edge, since this column
        // also spans the full width.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The "imageId" key appended here must match the key in the inlineContent map below,
            // or the placeholder gets no content.
            val text = buildAnnotatedString {
                append(stringResource(R.string.bidding_card_show_bids_button))
                // Placeholder for the icon shown after the button text
                appendInlineContent("imageId")
            }
            // The 32sp square placeholder reserves room for ShowBidsInlineIcon, centred vertically
            // on the text line.
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(32.sp, 32.sp, PlaceholderVerticalAlign.TextCenter),
                    ShowBidsInlineIcon
                )
            )
            // maxLines = 1 keeps the text and its inline icon on a single line.
            Text(
                text = text,
                color = TorlenorTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                inlineContent = inlineContent,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
