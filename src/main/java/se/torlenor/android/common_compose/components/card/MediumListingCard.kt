/*
 * Builds a fixed-width listing card from a Listing2: an image area with overlays on top, then a
 * title, a subtitle with a housing-form icon, an optional agency logo, a price and area row, and
 * label chips. MediumListingHorizontalCard reads fields from the item and passes plain values to
 * MediumListingImage, MediumListingPrimary, MediumListingSecondary and
 * MediumBrokerAgencyImageCard, while MediumListingTertiary takes the whole item. The
 * isRemovedBeforeShowing flag affects several places: it dims the image, goes to the text labels,
 * and replaces the info row with a notice. The text composables read NestTheme size, typography
 * and color values from inside a NestTheme block.
 */
package se.torlenor.android.common_compose.components.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.kotlin.extensions.hasValue
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.CardBottomSpacer
import se.torlenor.android.common_compose.components.common.fallbackImagePainter
import se.torlenor.android.common_compose.components.labels.LabelChipGroup
import se.torlenor.android.common_compose.components.labels.MediaLabels
import se.torlenor.android.common_compose.components.labels.TextLabels
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.domain.dtos.hasThreeD
import se.torlenor.android.domain.dtos.hasVideo
import listings.Listing2
import mappers.LabelCountMapper
import resources.R

/**
 * Position plays no part in the layout; it is only passed back through onClickedEvent together
 * with the item, so the caller can tell which slot was tapped.
 */
@Composable
fun MediumListingHorizontalCard(
    item: Listing2,
    position: Int,
    onClickedEvent: (Listing2, Int) -> Unit
) {
    // Modifiers apply in order, so the bottom padding comes before clickable and the gap below the
    // card does not respond to taps; zero elevation keeps the card flat on the surface color.
    Card(
        modifier = Modifier
            .width(TorlenorSize.property_item_medium_width)
            .padding(bottom = TorlenorSize.space_medium)
            .clickable { onClickedEvent(item, position) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Column {
            // The Box stacks its children, and the broker label is composed after the image, so it
            // is drawn over the image's top-left corner.
            Box {
                // Only the first image URL is used; an empty list gives null, and Coil then shows
                // the fallback painter.
                MediumListingImage(
                    imageUrl = item.imageUrls.firstOrNull(),
                    labelList = item.labels,
                    isSold = item.isRemovedBeforeShowing,
                    hasVideo = item.hasVideo(),
                    has3D = item.hasThreeD(),
                )

                // Copying the property into a local val lets the null check below smart-cast it to
                // non-null.
                val brokerLabel = item.brokerLabel

                if (brokerLabel != null) {
                    ListingCardBrokerLabel(
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(top = TorlenorSize.space_small),
                        brokerLabel,
                        true,
                    )
                }
            }
            Column(modifier = Modifier.padding(start = TorlenorSize.space_small)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // With weights 0.8 and 0.2 the logo column gets a fifth of the width; when
                    // there is no logo, this column is the only weighted child and takes all
                    // remaining width.
                    Column(
                        modifier = Modifier
                            .weight(0.8f)
                            .wrapContentWidth(Alignment.Start)
                    ) {
                        MediumListingPrimary(
                            title = item.title
                        )
                        MediumListingSecondary(
                            text = item.subtitle,
                            icon = LabelCountMapper.getIconDrawableRes(item.housingForm.type)
                        )
                    }
                    // The logo column, and its 0.2 weight share, is only composed when the logo
                    // URL passes hasValue().
                    if (item.brokerAgencyLogoUrl.hasValue()) {

                        Column(
                            modifier = Modifier
                                .weight(0.2f)
                                .wrapContentWidth(Alignment.End)
                                .padding(
                                    top = TorlenorSize.space_small,
                                    end = TorlenorSize.space_small,
                                    start = TorlenorSize.space_small,
                                )
                        ) {
                            MediumBrokerAgencyImageCard(item.brokerAgencyLogoUrl)
                        }
                    }
                }
                MediumListingTertiary(
                    item = item
                )
                // Chips come from the same labels as the image overlays but are capped by
                // ChipLabelsMax.MEDIUM_CARD, not by the PrioritizedLabelsMax value used on the
                // image.
                LabelChipGroup(
                    item.labels,
                    ChipLabelsMax.MEDIUM_CARD,
                    true,
                    true,
                    true
                )

                CardBottomSpacer()
            }
        }
    }
}

@Composable
fun MediumListingImage(
    imageUrl: String?,
    labelList: List<Label>,
    isSold: Boolean,
    hasVideo: Boolean,
    has3D: Boolean
) {
    // The image, text labels and media labels share this Box, so the labels are drawn on top of
    // the image.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The same height goes to TextLabels and MediaLabels so that their overlays match the
        // image area.
        val sizeHeight = TorlenorSize.property_item_medium_image_height

        // Background comes after clip, so the placeholder color is also cut to the rounded
        // corners; FillHeight scales the image to the fixed height, and any width it does not
        // cover shows the image background color.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                .height(sizeHeight)
                .background(TorlenorTheme.colors.imageBackground)
                .fillMaxWidth(),
            placeholder = ColorPainter(MaterialTheme.colorScheme.surface),
            fallback = fallbackImagePainter(),
            error = fallbackImagePainter(),
            contentScale = ContentScale.FillHeight,
            alpha = if (isSold) 0.3f else 1f,
        )

        // The text overlay is skipped when there are no labels; otherwise at most
        // PrioritizedLabelsMax.MEDIUM_CARD of them are passed on.
        if (labelList.isNotNullNorEmpty()) {
            TextLabels(
                labels = labelList,
                maxLabels = PrioritizedLabelsMax.MEDIUM_CARD,
                isSold = isSold,
                height = sizeHeight
            )
        }

        // Media labels are always composed, even when both flags are false.
        MediaLabels(
            sizeHeight,
            hasVideo,
            has3D
        )
    }
}

@Composable
fun MediumBrokerAgencyImageCard(
    url: String?,
    contentDescription: String? = null
) {
    // The clip and background are applied to the Box, so the logo sits on a rounded logoBackground
    // tile whose size comes from the image below.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
            .background(TorlenorTheme.colors.logoBackground)
    ) {
        // An explicit ImageRequest is built with the current Context so crossfade can be turned on
        // for the logo.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(TorlenorSize.property_item_broker_agency_logo_size_sold)
                .padding(TorlenorSize.space_small_plus),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun MediumListingPrimary(
    title: String
) {
    NestTheme {
        // The title sets no maxLines, so a long title wraps onto more lines and makes the card
        // taller.
        Text(
            modifier = Modifier
                .padding(top = NestTheme.size.titleTopSpacing),
            text = title,
            style = NestTheme.typography.title,
            color = NestTheme.colors.titleText
        )
    }
}

@Composable
fun MediumListingSecondary(
    text: String,
    @DrawableRes icon: Int
) {
    NestTheme {
        Row(
            modifier = Modifier
                .padding(top = NestTheme.size.rowTopSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = NestTheme.size.innerSpacing)
            )

            // The subtitle stays on one line and is cut with an ellipsis, so it never pushes down
            // the rows below.
            Text(
                modifier = Modifier,
                text = text,
                style = NestTheme.typography.body,
                color = NestTheme.colors.subtitleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Unlike its neighbours, this label does not open its own NestTheme block; here it is only called
 * from inside the one in MediumListingTertiary.
 */
@Composable
fun ListingInfoLabel(
    text: String
) {
    Text(
        text = text,
        style = NestTheme.typography.body,
        color = NestTheme.colors.infoLabelText,
    )
}

@Composable
fun MediumListingTertiary(
    item: Listing2
) {
    NestTheme {
        // Listings removed before the viewing show a notice instead of price and size details
        if (item.isRemovedBeforeShowing) {
            Row(
                modifier = Modifier
                    .padding(top = NestTheme.size.rowTopSpacing),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.labelSpacing),
            ) {

                Text(
                    text = stringResource(id = R.string.common_removed_before_openhouse),
                    modifier = Modifier.padding(top = NestTheme.size.innerSpacing),
                    style = NestTheme.typography.notice,
                    color = NestTheme.colors.infoLabelText,
                )
            }
        } else {
            // A null price still produces a label, using the missing-price string, so the row
            // always has at least one entry.
            val priceText = item.priceText
                ?: stringResource(id = R.string.common_missing_price)

            // Homesteads and plots show land area, while every other housing form shows the area
            // text, for example living area for an apartment.
            val secondaryText = when (item.housingForm.type) {
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> item.landAreaText
                else -> item.areaText
            }

            val living = item.detailText

            // spacedBy only puts space between the children that are composed, so a missing area
            // or detail label leaves no gap.
            Row(
                modifier = Modifier
                    .padding(top = NestTheme.size.rowTopSpacing),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.labelSpacing),
            ) {

                ListingInfoLabel(
                    text = priceText,
                )

                // The secondary and detail labels are dropped when their text is null, so the row
                // can hold one, two or three labels.
                if (secondaryText != null) {
                    ListingInfoLabel(
                        text = secondaryText,
                    )
                }

                if (living != null) {
                    ListingInfoLabel(
                        text = living,
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
fun PreviewMediumListingHorizontalCard() {
    TorlenorApp3 {
    }
}
