/*
 * Renders the bidding section of a listing page as one of three stateless Compose layouts: an
 * ongoing-bidding card, the same card with an information line under it, and a non-clickable card
 * for when bidding is not ongoing but verified, again with the information line. Every layout
 * centers its content inside a full-width Box and narrows it with fillMaxTorlenorContentWidth. All
 * taps are reported through the caller's lambdas, and nothing is stored here. The information line
 * puts an icon in front of the text by linking an inline-content id in the annotated string to a
 * key in a map that is passed to Text.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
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
import androidx.compose.ui.unit.sp

import kotlin.collections.mapOf

import se.torlenor.android.R
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Only the card is shown, and the whole card is a single tap target that calls onBiddingClick.
 */
@Composable
fun BiddingOnGoing(
    onBiddingClick: () -> Unit,
) {
    // Content width is set by fillMaxTorlenorContentWidth. The outer Box spans the full width and
    // centers the card within it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The padding comes before clickable in the chain, so the outer spacing can't be tapped
        // and only the card's own area reacts.
        Card(
            modifier = Modifier
                .fillMaxTorlenorContentWidth()
                .padding(TorlenorSize.space_medium)
                .clickable { onBiddingClick() },
        ) {

            // SpaceBetween combined with the weighted title keeps the chevron at the far end of
            // the row.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // weight(1f) gives the title all the space the chevron leaves free, so a long
                // title is cut at one line and doesn't push the icon out of the row.
                Text(
                    text = stringResource(ResourceIds.listing_page_bidding_card_title),
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )

                // The chevron is decorative and has no description, because the card's click is
                // what carries the action.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

        }
    }

}

/**
 * Offers two separate tap targets: the card calls onBiddingClick and the information line below it
 * calls onBiddingInfoClick.
 */
@Composable
fun BiddingOnGoingWithVerification(
    onBiddingClick: () -> Unit,
    onBiddingInfoClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The content width sits on this Column rather than on the card, so the card and the
        // information line share one width.
        Column(
            Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium)
                    .clickable { onBiddingClick() },
            ) {

                // There is no horizontal arrangement here, but the weighted title still pushes the
                // chevron to the end.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Two lines are allowed here, where BiddingOnGoing allows one.
                    Text(
                        text = stringResource(ResourceIds.listing_page_bidding_card_title),
                        maxLines = 2,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(1f),
                    )

                    // The end padding adds to the Row's own padding and moves the chevron further
                    // in from the card edge.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.padding(end = TorlenorSize.space_medium)
                    )
                }

            }
            // The id given to appendInlineContent has to equal the key in inlineContentMap below,
            // or the icon isn't attached to this placeholder.
            val text = buildAnnotatedString {
                appendInlineContent("imageId")
                append(stringResource(ResourceIds.bidding_card_information_button))
            }

            // The placeholder is a 20 by 20 sp square aligned to the center of the text line, so
            // the icon grows and shrinks with the user's font scale.
            val inlineContentMap = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center)
                ) {
                    // This icon is drawn inside the placeholder box that was reserved in the
                    // string.
                    Icon(painterResource(id = R.drawable.ic_info_24dp), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            )

            // Because clickable follows the padding, only the text area, not its margin, calls
            // onBiddingInfoClick.
            Text(
                text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_small,
                        end = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium,
                    )
                    .clickable { onBiddingInfoClick() },
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                inlineContent = inlineContentMap
            )

        }
    }
}

/**
 * The card here has no click handler, so the information line is the only thing that reacts to a
 * tap.
 */
@Composable
fun BiddingNotOnGoingWithVerification(
    onBiddingInfoClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The card has no clickable modifier because there is no ongoing bidding to open.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
            ) {

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color.Unspecified leaves the drawable's own colors as they are instead of
                    // tinting it to one theme color.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_verified_bidding_vertical),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.padding(end = TorlenorSize.space_medium)
                    )
                    // The weighted title fills the space after the icon and wraps to at most two
                    // lines.
                    Text(
                        text = stringResource(ResourceIds.listingpage_bidding_verification_survey_not_ongoing_title),
                        maxLines = 2,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(1f),
                    )


                }

            }
            // This is built the same way as the information line in
            // BiddingOnGoingWithVerification, so the same "imageId" key must match the map below.
            val text = buildAnnotatedString {
                appendInlineContent("imageId")
                append(stringResource(ResourceIds.bidding_card_information_button))
            }

            // The map gives the same 20 sp square placeholder and info icon used in the ongoing
            // variant.
            val inlineContentMap = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center)
                ) {
                    Icon(painterResource(id = R.drawable.ic_info_24dp), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            )

            // Only the padded text area, not its margin, responds to taps.
            Text(
                text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_small,
                        end = TorlenorSize.space_medium,
                        bottom = TorlenorSize.space_medium,
                    )
                    .clickable { onBiddingInfoClick() },
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
                inlineContent = inlineContentMap
            )

        }
    }
}


/**
 * The preview is wrapped in TorlenorApp3 so that MaterialTheme colors and typography resolve for
 * each previewed theme.
 */
@ThemesPreview
@Composable
fun BiddingOnGoingPreview() {
    // Empty lambdas let the card render in a preview without any navigation behind it.
    TorlenorApp3 {
        BiddingOnGoing(
            onBiddingClick = {}
        )
    }
}

/**
 * Previews both tap targets of the ongoing variant, with empty callbacks.
 */
@ThemesPreview
@Composable
fun BiddingOnGoingWithVerificationPreview() {
    // Each theme from ThemesPreview renders this layout inside the app theme.
    TorlenorApp3 {
        BiddingOnGoingWithVerification(
            onBiddingClick = {},
            onBiddingInfoClick = {}
        )
    }
}

/**
 * Previews the non-clickable verified card together with its information line.
 */
@ThemesPreview
@Composable
fun BiddingNotOnGoingWithVerificationPreview() {
    // Only the info callback is needed, since the card in this variant can't be tapped.
    TorlenorApp3 {
        BiddingNotOnGoingWithVerification(
            onBiddingInfoClick = {}
        )
    }
}
