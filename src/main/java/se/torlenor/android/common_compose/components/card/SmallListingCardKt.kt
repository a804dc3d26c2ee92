/*
 * Draws a fixed-width, flat card that summarises a listing: the first image with its labels and
 * video or 3D flags, then price, initial price with a price-change label, and further details. The
 * card body is a single clickable Box that stacks an optional save heart over the content. A
 * preview function shows the card through a preview screen inside NestApp.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listing.Listing2
import mapper.LabelCountMapper
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.hasThreeD
import se.torlenor.android.domain.dtos.hasVideo

@Composable
fun SmallListingHorizontalCard(
    modifier: Modifier = Modifier,
    item: Listing2,
    onClickedEvent: () -> Unit,
    onSaveClick: (() -> Unit)? = null,
) {
    // Width is fixed by TorlenorSize rather than the caller's modifier alone, and zero elevation
    // leaves the cardBackground colour as the only thing setting the card apart.
    Card(
        modifier = modifier.width(TorlenorSize.property_item_medium_width),
        colors = CardDefaults.cardColors(
            containerColor = NestTheme.colors.cardBackground,
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
    ) {
        // A Box is used so the heart button can be layered on top of the column, and the click
        // handler covers everything inside it.
        Box(
            modifier = Modifier.clickable { onClickedEvent() }
        ) {
            Column {
                // Only the image is wrapped in TorlenorApp3; the text below uses NestTheme values.
                TorlenorApp3 {
                    MediumListingImage(
                        image = item.images.firstOrNull(),
                        labelList = item.labels,
                        unifiedId = item.unifiedId,
                        isVideoListing = item.hasVideo(),
                        isThreeDListing = item.hasThreeD(),
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = NestTheme.size.cardContentPadding),
                ) {
                    MediumListingPrimary(
                        yourPrice = item.price,
                    )
                    CardSpacers.itemSpacer()
                    MediumListingSecondary(
                        initialPrice = item.initialPrice,
                        priceChangeLabel = LabelCountMapper.map(item.labelInfo.count),
                    )
                    CardSpacers.itemSpacer()
                    MediumListingTertiary(
                        item = item,
                    )
                    CardSpacers.bottomSpacer()
                }
            }

            // With the default null callback no heart is drawn, so saving is opt-in per caller.
            if (onSaveClick != null) {
                LargeListingHeartButton(
                    onClick = { onSaveClick() },
                    isSaved = item.isSaved,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun SmallListingHorizontalCardPreview() {
    // The preview content is wrapped in NestApp.
    NestApp {
        ListingSmallHorizontalCardPreviewScreen()
    }
}
