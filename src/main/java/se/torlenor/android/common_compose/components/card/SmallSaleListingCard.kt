/*
 * Builds a compact, fixed-width card for a sold listing, plus the single-line sold-price row it
 * uses. The card's clickable Box holds a Column with an image and an overlaid sold label, then the
 * title, a housing-form label with the area, and the formatted sold price. A heart button is added
 * after that Column in the same Box, so it is drawn on top of it, but only when a save callback is
 * passed. The image section runs inside TorlenorApp3, while the price row applies its own
 * NestTheme wrapper.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import imaging.ImageBorder

import labels.LabelCountMapper

import listings.SaleCard

import resources.R.string as Strings

import se.torlenor.android.common.kotlin.extensions.hasValue
import se.torlenor.android.common_compose.components.CardEndSpacer
import se.torlenor.android.common_compose.components.ItemSpacer
import se.torlenor.android.common_compose.components.common.fallbackImagePainter
import se.torlenor.android.common_compose.components.map.SoldImageLabel
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SmallSaleListingHorizontalCard(
    modifier: Modifier = Modifier,
    item: SaleCard,
    onClickedEvent: Function0<Unit>,
    onSaveClick: Function0<Unit>? = null
) {
    // Uses the primary URL when hasValue() accepts it; otherwise it uses the secondary URL
    // unchecked. When that one is missing or fails to load, AsyncImage draws fallbackImagePainter
    // through its fallback or error slot.
    val imageUrl = if (item.primaryImageUrl.hasValue()) item.primaryImageUrl else item.secondaryImageUrl
    // Despite its name this is a Modifier: the caller's modifier with the fixed sold-item width
    // appended, so the caller's own modifiers still apply.
    val width = modifier.width(TorlenorSize.property_item_sold_width)

    // Elevation is zero, so the card is set apart only by the NestTheme card background colour.
    Card(modifier = width, colors = CardDefaults.cardColors(containerColor = NestTheme.colors.cardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)) {

        // The click area is the whole Box, so a tap on the image, texts or spacers all call
        // onClickedEvent.
        Box(
                modifier = Modifier
                        .clickable { onClickedEvent() }
        ) {

            Column {
                // Only the image block is wrapped in TorlenorApp3, so TorlenorTheme.colors for the
                // image background is read inside that wrapper.
                TorlenorApp3 {
                    val imageModifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(TorlenorSize.space_medium))
                            .background(TorlenorTheme.colors.surfaceVariant)
                            .height(TorlenorSize.property_item_medium_image_height)
                    // Aligned within the enclosing column, placed on top of the image
                    val labelModifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = TorlenorSize.space_small)

                    // In a Box, later children are drawn over earlier ones, which places the sold
                    // label over the image.
                    Box {
                        AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = imageModifier,
                                placeholder = ImageBorder(MaterialTheme.colorScheme.surface),
                                fallback = fallbackImagePainter(),
                                error = fallbackImagePainter(),
                                contentScale = ContentScale.Crop
                        )

                        Column(modifier = labelModifier) {
                            SoldImageLabel(
                                    Modifier
                                            .padding(bottom = TorlenorSize.space_small),
                                    item.soldLabel,
                                    TorlenorColors.soldLabelBackground,
                                    TorlenorColors.soldLabelText
                            )
                        }
                    }
                }

                Column(modifier = Modifier.padding(TorlenorSize.space_small)) {
                    ItemSpacer()
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // A null title or area becomes an empty string, so the text rows keep
                        // their place instead of being skipped.
                        SaleListingPrimary(text = item.title ?: "")
                        ItemSpacer()
                        // The housing form's type is turned into display text by LabelCountMapper
                        // before it is shown.
                        SaleListingSecondary(label = LabelCountMapper.map(item.housingForm.type),
                                areaStr = item.area ?: "")
                        ItemSpacer()

                    }
                    // The sold price is passed as the format argument of the
                    // sold_price_value_format string resource, so the final text depends on the
                    // current locale's resources.
                    SaleListingQuaternary(stringResource(id = Strings.sold_price_value_format, item.soldPrice))
                }
                CardEndSpacer()
            }

            // With no save callback the heart is left out, so read-only cards show no save
            // control.
            if (onSaveClick != null) {
                LargeListingHeartButton(
                    isSaved = item.isSaved,
                    onClick = { onSaveClick() }
                )
            }
        }
    }
}

/**
 * Shows a ready-formatted price string on one line, cut with an ellipsis when too wide. The top
 * padding and the bold primary style come from NestTheme, which this function applies itself, so
 * callers need not supply it.
 */
@Composable
fun SaleListingQuaternary(soldPrice: String) {
    NestTheme {
        Row(
            modifier = Modifier
                .padding(top = NestTheme.size.space_small),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = soldPrice,
                style = NestTheme.typography.primary500BlackBold,
                color = NestTheme.colors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@ThemesPreview
@Composable
fun SmallSaleListingCardPreview() {
    NestApp {
    }
}
