/*
 * Renders a fixed-width, clickable card for a sold listing. Its image has a sold badge and an
 * optional broker logo stacked over the top-left corner, followed by rows for address, rooms and
 * area, tertiary details, labels, sold price with date, and a final line. A preview composable
 * shows one test card inside the app theme. Each click reports the item along with the
 * caller-supplied position, so the hosting list decides what that index means.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import listing.SaleCard
import listing.BrokerLabel
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.common.fallbackImagePainter
import se.torlenor.android.common_compose.components.labels.LabelChipGroup
import se.torlenor.android.common_compose.components.map.SoldImageLabel
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import mapper.LabelCountMapper
import resources.R.string as ResourceStrings

@ThemesPreview
@Composable
fun PreviewSaleCardHorizontalCard() {
    // The preview uses position 0 and a click handler that does nothing.
    TorlenorApp3 { SaleCardHorizontalCard(TestSaleCard.buildSaleCard(id = 1), 0, {_, _ ->}) }
}

@Composable
internal fun SaleCardHorizontalCard(
    item: SaleCard,
    position: Int,
    onClickedEvent: (SaleCard, Int) -> Unit
) {
    // Uses the full image URL when it is non-null and non-empty, otherwise the thumbnail URL. If
    // neither yields an image, AsyncImage shows its fallback or error painter instead.
    val imageUrl = if (item.imageUrl().isNotNullNorEmpty()) item.imageUrl() else item.thumbnailUrl()
    Card(
        modifier = Modifier
            .width(TorlenorSize.property_item_sold_width)
            .clickable {
                // Passes the item and position through unchanged, so callers can tell which row
                // was tapped.
                onClickedEvent(item, position)
            },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column {
            // Later children of a Box draw on top of earlier ones, which is how the label column
            // appears over the image.
            Box {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(TorlenorSize.space_medium))
                        .height(160.dp),
                    placeholder = ColorPainter(MaterialTheme.colorScheme.surface),
                    error = fallbackImagePainter(),
                    fallback = fallbackImagePainter(),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(top = TorlenorSize.space_small)
                ) {
                    SoldImageLabel(
                        modifier = Modifier.padding(bottom = TorlenorSize.space_small),
                        text = item.soldLabel(),
                        color = TorlenorColors.soldLabelColor,
                        background = TorlenorColors.soldLabelBackground,
                    )

                    // A broker label whose logo URL is null or empty is treated as absent, so
                    // nothing is drawn for it.
                    val brokerLabel: BrokerLabel? =
                        item.brokerLabel()?.takeIf { it.logoUrl().isNotNullNorEmpty() }

                    if (brokerLabel != null) {
                        ListingCardBrokerLabel(
                            image = brokerLabel,
                            isMedium = true
                        )
                    }
                }
            }
            
            Column(
                modifier = Modifier
                    .padding(TorlenorSize.space_normal)
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The 0.7 and 0.3 weights split the row width between the text column and the
                    // agency image column.
                    Column(modifier = Modifier.weight(0.7f)) {
                        SaleListingPrimary(item.streetAddress() ?: "")
                        SaleListingSecondary(
                            LabelCountMapper.map(item.sale().numberOfRooms()),
                            item.livingArea() ?: ""
                        )
                    }
                    Column(modifier = Modifier
                        .weight(0.3f),
                        horizontalAlignment = Alignment.End) {
                        // When there is no agency image URL, the right column stays empty but
                        // keeps its 30 percent share of the width.
                        if (item.brokerAgencyImageUrl().isNotNullNorEmpty()) {
                            MediumBrokerAgencyImageCard(item.brokerAgencyImageUrl())
                        }
                    }
                }

                val tertiaryFirst = item.tertiaryFirst() ?: ""
                val tertiarySecond = item.tertiarySecond() ?: ""
                // For the third tertiary value, null falls through to the fallback and then to an
                // empty string. Missing values are passed as empty strings, so SaleListingTertiary
                // is always called.
                val tertiaryThird = item.tertiaryThird() ?: item.tertiaryFallback() ?: ""

                SaleListingTertiary(tertiaryFirst, tertiarySecond, tertiaryThird)

                if (item.labels.isNotNullNorEmpty()) {
                    LabelChipGroup(
                        labels = item.labels,
                        labelSize = ChipLabelsMax.SOLD_CARD,
                        clickable = true,
                        hasLabelClickedEvent = true,
                        isLabelShadowed = true,
                    )
                } else {
                    // With no labels, this gap takes the place of the chip group so the rows below
                    // keep some spacing.
                    Spacer(modifier = Modifier.height(TorlenorSize.space_medium))
                }
                // The sold price is inserted into the sold_price_value_format string resource,
                // which sets the final text.
                val soldPrice =
                    stringResource(ResourceStrings.sold_price_value_format, item.soldPrice())

                SaleListingQuaternary(
                    soldPrice,
                    item.soldDateText() ?: ""
                )

                // A null quinary value becomes an empty string, so this row is always composed.
                SaleListingQuinary(
                    item.quinary() ?: ""
                )
            }
        }
    }
}
