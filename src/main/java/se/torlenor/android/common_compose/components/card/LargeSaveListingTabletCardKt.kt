/*
 * Draws a tablet listing card with an image column on the left and a details column on the right.
 * LargeSaveListingTabletCard reads a ListingItem and picks the image height from its active
 * package. It passes the image, labels, save state and broker label to LargeSaveListingImage,
 * which stacks them in one Box. It then lays out the text rows, agency logo and chip labels beside
 * the image. No state is held here: card clicks and heart clicks go back to the caller's callbacks
 * with the item and its index.
 */
package se.torlenor.android.common_compose.components.card

import address.formatSecondaryAddress
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import listing.BrokerLabel
import listing.Listing
import listing.ListingItem
import painting.SolidColorPainter
import res.R
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.common.fallbackImagePainter
import se.torlenor.android.common_compose.components.labels.ChipLabels
import se.torlenor.android.common_compose.components.labels.MediaLabels
import se.torlenor.android.common_compose.components.labels.TextLabels
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.domain.dtos.hasThreeD
import se.torlenor.android.domain.dtos.hasVideo

/**
 * Heart toggle drawn inside NestTheme. The outer Box fills the parent's width and pads top and
 * end, so the inner button aligned TopEnd sits in the upper right corner of the image it is
 * stacked over.
 */
@Composable
fun LargeListingHeartButton(
    onHeartButtonClick: () -> Unit,
    isSaved: Boolean
) = NestTheme {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = NestTheme.size.spacing,
            end = NestTheme.size.spacing
        )) {
        // Clip comes before background and clickable, so both the fill and the click ripple follow
        // the rounded corners.
        Box(
            modifier = Modifier
                .size(NestTheme.size.buttonSize)
                .clip(RoundedCornerShape(NestTheme.size.cornerRadius))
                .background(NestTheme.colors.buttonBackground)
                .align(Alignment.TopEnd)
                .clickable { onHeartButtonClick.invoke() },
            contentAlignment = Alignment.TopEnd
        ) {
            // A saved listing shows the filled heart and an unsaved one shows the outline, so the
            // same button reflects both states.
            val iconRes =
                if (isSaved) R.drawable.ic_favorite_primary_color else R.drawable.ic_favorite_border_primary_color
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = R.string.content_description_is_saved_indicator),
                modifier = Modifier
                    .size(NestTheme.size.iconSize)
                    .align(Alignment.Center),
                tint = NestTheme.colors.iconTint,
            )
        }
    }
}

/**
 * Children of the Box are drawn in order, each over the one before: image, broker label, heart
 * button, text labels, then media labels. A null maxLabelCount is passed through to TextLabels
 * unchanged.
 */
@Composable
fun LargeSaveListingImage(
    url: String?,
    isLarge: Boolean,
    isFaded: Boolean,
    labels: List<Label>?,
    hasThreeD: Boolean,
    hasVideo: Boolean,
    maxLabelCount: Int? = null,
    isSaved: Boolean,
    brokerLabel: BrokerLabel?,
    onSaveClick: () -> Unit
) {
    // Large cards use the taller height; this same value is given to TextLabels and MediaLabels so
    // they can place themselves against the image.
    val imageHeight = if (isLarge) {
        TorlenorSize.property_item_large_height
    } else {
        TorlenorSize.property_item_common_image_height
    }
    // Faded listings are drawn semi-transparent
    val alpha = if (isFaded) 0.3f else 1.0f

    Box(modifier = Modifier.fillMaxWidth()) {
        // Coil shows the placeholder while loading, the fallback when url is null, and the error
        // painter when the load fails.
        val placeholder = SolidColorPainter(MaterialTheme.colorScheme.surface)
        val fallbackPainter = fallbackImagePainter()
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .height(imageHeight)
                .background(TorlenorTheme.colors.imageBackground)
                .clip(RoundedCornerShape(TorlenorSize.space_medium))
                .fillMaxWidth(),
            placeholder = placeholder,
            error = fallbackImagePainter(),
            fallback = fallbackPainter,
            contentScale = ContentScale.Crop,
            alpha = alpha
        )
        // Drawn only when the item has a broker label; isTablet is passed as false here.
        brokerLabel?.let {
            ListingCardBrokerLabel(brokerLabel = it, isTablet = false)
        }
        LargeListingHeartButton(onHeartButtonClick = onSaveClick, isSaved = isSaved)
        // The !! below relies on this check having ruled out null.
        if (labels.isNotNullNorEmpty())
            TextLabels(
                labels = labels!!,
                cardSize = PrioritizedLabelsMax.LARGE_CARD,
                isFaded = isFaded,
                count = maxLabelCount,
                imageHeight = imageHeight
            )
        // Gets the same height and the 3D and video flags, to mark media types over the image.
        MediaLabels(imageHeight, hasThreeD, hasVideo)
    }
}


/**
 * The whole card is clickable and reports the item with its index. The save callback takes a
 * Listing but is called with the ListingItem, so a ListingItem must be usable as a Listing. Width
 * is capped at the tablet large-item maximum.
 */
@Composable
fun LargeSaveListingTabletCard(
    item: ListingItem,
    index: Int,
    onClickedEvent: (ListingItem, Int) -> Unit,
    onSaveClick: (Listing, Int) -> Unit,
) {
    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
            .clickable { onClickedEvent(item, index) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Row(modifier = Modifier.padding(TorlenorSize.space_normal)) {
            Column(modifier = Modifier.weight(1f)) {
                // Only the first image is shown large. PREMIUM and PLUS packages get the tall
                // image height; every other package gets the common height.
                LargeSaveListingImage(
                    url = item.images.firstOrNull(),
                    isLarge = item.activePackage == ActivePackage.PREMIUM || item.activePackage == ActivePackage.PLUS,
                    isFaded = item.isFaded,
                    labels = item.labels,
                    hasThreeD = item.hasThreeD(),
                    hasVideo = item.hasVideo(),
                    maxLabelCount = null,
                    isSaved = item.isSaved,
                    brokerLabel = item.brokerLabel,
                    onSaveClick = { onSaveClick(item, index) },
                )
                // Uses the same 0.3 fade as the main image so the thumbnails match it when the
                // listing is faded.
                val isFaded = item.isFaded
                val alpha = if (isFaded) 0.3f else 1.0f
                // Thumbnails appear only for PREMIUM listings with images, and start after the
                // main image. subList(1, min(size, 3)) takes images 2 and 3 at most: with 5 images
                // it takes indices 1 and 2, with 2 images only index 1, and with 1 image
                // subList(1, 1) is empty.
                if (item.activePackage == ActivePackage.PREMIUM && item.images.isNotNullNorEmpty()) {
                    LargePropertyListingThumbnailImages(
                        images = item.images.subList(1, Math.min(item.images.size, 3)),
                        alpha = alpha
                    )
                }
            }
            // Equal weight with the image column, so the card splits its width in half between
            // image and details.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.padding(start = TorlenorSize.space_medium)) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Text takes 85 percent of the row and the agency logo 15 percent;
                        // wrapContentWidth keeps the text left-aligned and the logo right-aligned
                        // within their shares.
                        Column(
                            modifier = Modifier
                                .weight(0.85f)
                                .wrapContentWidth(Alignment.Start)
                                .padding(end = TorlenorSize.space_medium)
                        ) {
                            // The text rows stack top to bottom: primary, secondary with the
                            // formatted address, tertiary, then quaternary.
                            LargePropertyListingPrimary(primary = item.primary)
                            LargePropertyListingSecondary(
                                secondary = item.secondary,
                                addressSecondaryText = formatSecondaryAddress(item.location.id)
                            )
                            LargeListingTertiary(item = item)
                            LargeListingQuaternary(item = item)
                        }
                        Column(
                            modifier = Modifier
                                .weight(0.15f)
                                .padding(top = TorlenorSize.space_small)
                                .wrapContentWidth(Alignment.End)
                        ) {
                            BrokerAgencyImage(brokerAgency = item.brokerAgency)
                        }
                    }
                    // Chips go below the text and logo row, with the chosen, exclusive and
                    // today's-pick kinds all turned on.
                    ChipLabels(
                        labels = item.labels,
                        cardSize = ChipLabelsMax.LARGE_CARD,
                        showTorlenorChoice = true,
                        showExclusive = true,
                        showTodaysPick = true,
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun PreviewLargeListingTabletCard() {
    TorlenorApp3 {
    }
}
