/*
 * Draws one property listing as a wide tablet card made of two equal-weight columns inside a
 * padded row. The left column shows the main image. Below it, a thumbnail strip appears only when
 * the item has thumbnail URLs, and it is faded to 0.3 alpha for inactive items. The right column
 * places the text lines next to a broker image, with a label chip group underneath when labels
 * exist. Tapping anywhere on the card passes the item and its index to the caller, which decides
 * how to react.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common_compose.components.labels.LabelChipGroup
import se.torlenor.android.common_compose.theme.TorlenorSize
import listings.ListingItem
import mappers.LabelCountMapper

/**
 * index plays no part in the layout; it is only passed through to onClickedEvent so the caller can
 * tell which position was tapped.
 */
@Composable
fun LargePropertyListingTabletCard(
    item: ListingItem,
    index: Int,
    onClickedEvent: (ListingItem, Int) -> Unit
) {
    // widthIn with min 0 lets the card shrink freely but caps it at the tablet large-item width,
    // while elevation 0 and the surface color keep it flat against its background.
    Card(
        modifier = Modifier
            .widthIn(
                min = 0.dp,
                max = TorlenorSize.tablet_common_property_item_large_max_width
            )
            .clickable {
                // Each tap reports the item and index captured when this card was composed.
                onClickedEvent.invoke(item, index)
            },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .padding(TorlenorSize.space_normal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both halves use weight(1f), so the image side and the text side each get half of the
            // width left after the row padding.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
                ) {
                LargePropertyListingImage(
                    item.mainImageUrl,
                    item.imageDescription,
                    item.isInactive,
                    item.labels,
                    item.imageOverlay,
                    item.imageBadge
                )

                // Inactive listings get dimmed thumbnails
                val alpha = if (item.isInactive) 0.3f else 1.0f

                // When thumbnailUrls is null, no strip is drawn and the column holds only the main
                // image.
                item.thumbnailUrls?.let {
                    LargePropertyListingThumbnailImages(
                        alpha = alpha,
                        images = it
                    )
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start ){
                // The start padding separates the text block from the image column.
                Column(
                    modifier = Modifier
                        .padding(start = TorlenorSize.space_medium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The 0.85 and 0.15 weights split this row proportionally. On a 400 dp
                        // row, for example, the text column gets 340 dp and the broker column 60
                        // dp, and the text column's end padding is taken from its own share.
                        Column(
                            modifier = Modifier
                                .weight(0.85f)
                                .wrapContentWidth(Alignment.Start)
                                .padding(
                                    end = TorlenorSize.space_medium
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Null texts become empty strings, so these composables always receive
                            // a non-null value.
                            LargePropertyListingPrimary(text = item.primaryText ?: "")
                            // sourceCounts is recomputed from item.sources by LabelCountMapper
                            // each time this block recomposes.
                            LargePropertyListingSecondary(
                                text = item.secondaryText ?: "",
                                sourceCounts = LabelCountMapper.map(item.sources)
                            )
                            LargeListingTertiary(item = item)
                            LargeListingQuaternary(item = item)
                        }

                        // wrapContentWidth(Alignment.End) pushes the broker image to the right
                        // edge of its slot, and the small top padding lowers it slightly.
                        Column(modifier = Modifier
                            .weight(0.15f)
                            .padding(
                                top = TorlenorSize.space_small
                            )
                            .wrapContentWidth(Alignment.End)) {
                            BrokerAgencyImage(item = item)
                        }
                    }

                    // Chips are drawn below the text and broker row only when labels is non-null,
                    // with their number governed by the LARGE_CARD option.
                    item.labels?.let { labels ->
                        LabelChipGroup(
                            labels = labels,
                            maxNumberOfLabelsOption = ChipLabelsMax.LARGE_CARD,
                            primaryLabel = true,
                            liveViewingLabel = true,
                            openLabel = true
                        )
                    }
                }
            }
        }
    }
}
