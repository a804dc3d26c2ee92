/*
 * Shows a promotion card that invites the user to buy a top placement for a listing: a centered
 * title and subtitle, a row with a rocket image and two labels, three checklist lines, and a
 * full-width primary button. All text comes from string resources, and no state is held, so the
 * only way out of the card is the click callback passed to TopListingPromotion. Each checklist
 * line is drawn by ChecklistItem, which wraps itself in TorlenorApp3. The preview functions render
 * each composable inside TorlenorApp3 with fixed inputs.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pk.R

import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Stateless. Callers react to the button only through onTopListingPromotionClick, and the card
 * adds no click handling of its own.
 */
@Composable
fun TopListingPromotion(
    onTopListingPromotionClick: () -> Unit,
) {
    // The Box fills the width and centers its child, so whatever width fillMaxTorlenorContentWidth
    // gives the column, the column sits in the horizontal middle.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // spacedBy puts a space_small gap between each pair of children. The bottom paddings on
        // the title and subtitle add to that gap rather than replacing it.
        Column(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(TorlenorSize.space_large),
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth is what lets textAlign have a visible effect. With a wrap-content width
            // the text box would be only as wide as the text, so no alignment would show.
            Text(
                text = stringResource(id = R.string.top_listing_promotion_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = TorlenorSize.space_small),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.c(),
                textAlign = TextAlign.a(),
            )
            Text(
                text = stringResource(id = R.string.top_listing_promotion_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = TorlenorSize.space_medium),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.d(),
                textAlign = TextAlign.a(),
            )
            // The row height is fixed at 56.dp. The 40.dp image centered inside it leaves 8.dp
            // above and 8.dp below, and the two text lines beside it must fit in the same 56.dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // A null contentDescription makes accessibility services skip the image, so only
                // the labels next to it are read.
                Image(
                    painter = painterResource(id = R.drawable.ic_raketen_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically),
                )
                // The start padding is the only space between the image and the labels, because
                // the row uses Arrangement.Center and not spacedBy.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = TorlenorSize.space_medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.top_listing_placement_label),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.c(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = stringResource(id = R.string.top_listing_time_label),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.c(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The three selling points always appear in this fixed order. Each ChecklistItem call
            // resolves its own string.
            ChecklistItem(text = stringResource(id = R.string.top_listing_usp1))
            ChecklistItem(text = stringResource(id = R.string.top_listing_usp2))
            ChecklistItem(text = stringResource(id = R.string.top_listing_usp3))
            // The vertical padding of space_medium is added on top of the column's space_small
            // gap, so the button sits further from the last checklist line than the lines sit from
            // each other.
            TorlenorPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = TorlenorSize.space_medium),
                label = stringResource(id = R.string.top_listing_promotion_button_label),
                onClick = { onTopListingPromotionClick() },
                labelStyle = MaterialTheme.typography.bodyMedium,
                labelFont = FontWeight.c(),
            )
        }
    }
}

/**
 * Passes an empty callback, so tapping the button in the preview does nothing.
 */
@ThemesPreview
@Composable
fun TopListingPromotionPreview() {
    TorlenorApp3 {
        TopListingPromotion(
            onTopListingPromotionClick = {},
        )
    }
}

/**
 * Wraps its content in TorlenorApp3 even when called from inside TopListingPromotion. The colors
 * and typography read here therefore come from that nested theme.
 */
@Composable
fun ChecklistItem(
    text: String,
) {
    TorlenorApp3 {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The check icon has a null contentDescription, so only the text of the line is
            // announced.
            Icon(
                imageVector = Icons.Outlined.Done,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.a0(),
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = TorlenorSize.space_medium),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Previews a single checklist line with a hard-coded string, not a string resource.
 */
@ThemesPreview
@Composable
fun ChecklistItemPreview() {
    TorlenorApp3 {
        ChecklistItem(text = "Kommer ligga överst i resultatlistorna \uD83D\uDE80")
    }
}
