/*
 * Renders large listing cards in Compose, either stacked (images above text) for compact widths or
 * side by side for wider screens. LargeListingCard picks the arrangement from isCompact and hands
 * the same ListingCard to LargeListingCardImages and LargeListingCardDescription. The description
 * passes showImagesAtTop down to LargeListingCardBrokerImageRow, which decides whether the two
 * detail rows (LargeListingTertiary and LargeListingQuaternary) sit beside the broker logo or
 * below it. LargeSaveListingCard builds the stacked layout inline around a main image that can
 * show a save button. Both detail rows drop values that fail the blank check and split the row
 * width evenly among the rest, and the sample data at the end feeds the previews.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import listing.BrokerLabel
import listing.Listing
import listing.ListingCard
import listing.ListingSummary
import listing.ResidentialListing
import model.Coordinates
import se.torlenor.android.domain.dtos.HousingForm
import producttype.CardProductType
import resources.R
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.common.extensions.dtos.ChipLabelsMax
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.labels.ChipLabels
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletPortrait
import se.torlenor.android.domain.dtos.hasThreeD
import se.torlenor.android.domain.dtos.hasVideo

/**
 * Entry point for a large card; the click callback receives the same item and position the caller
 * passed in, so list code can tell which row was tapped.
 */
@Composable
fun LargeListingCard(
    item: ListingCard,
    position: Int,
    isCompact: Boolean,
    onClickedEvent: (item: ListingCard, position: Int) -> Unit
) {
    // Padding is applied before clickable, so in compact mode the margin around the card does not
    // react to taps; only the area inside it does.
    Card(
        modifier = Modifier
            .then(
                if (isCompact) {
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium)
                } else {
                    // On wide screens the card is capped at a maximum width instead of filling the
                    // row, and it gets no outer padding.
                    Modifier
                        .widthIn(
                            min = 0.dp,
                            max = TorlenorSize.tablet_common_property_item_large_max_width
                        )
                }
            )
            .clickable { onClickedEvent(item, position) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        if (isCompact) {
            // Compact layout stacks images over text, so showImagesAtTop is true and the detail
            // rows end up under the address block.
            Column {
                LargeListingCardImages(item = item)
                LargeListingCardDescription(
                    modifier = Modifier.padding(horizontal = TorlenorSize.space_small),
                    item = item,
                    showImagesAtTop = true
                )
            }
        } else {
            Row(
                modifier = Modifier.padding(all = TorlenorSize.space_normal)
            ) {
                // Images and description both use weight 1, so each takes half of the row width
                // after the row's padding.
                LargeListingCardImages(
                    modifier = Modifier.weight(weight = 1f),
                    item = item
                )
                LargeListingCardDescription(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(all = TorlenorSize.space_normal),
                    item = item,
                    showImagesAtTop = false
                )
            }
        }
    }
}

/**
 * Always uses the full-width stacked layout; unlike LargeListingCard it also takes a save
 * callback, which receives the item and index.
 */
@Composable
fun LargeSaveListingCard(
    item: ListingCard,
    index: Int,
    onClickedEvent: (item: ListingCard, index: Int) -> Unit,
    onSaveClick: (item: Listing, index: Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_medium)
            .clickable { onClickedEvent(item, index) },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column {
            val imageList = item.imageUrls
            // Null when there are no images; the image composable receives that null as is.
            val mainImage = imageList.firstOrNull()

            // The premium flag is true for both PREMIUM and PLUS, while the thumbnail strip below
            // needs PREMIUM alone.
            LargeSaveListingImage(
                mainImage,
                item.activePackage == ActivePackage.PREMIUM || item.activePackage == ActivePackage.PLUS,
                item.isSeen,
                item.labels,
                item.hasThreeD(),
                item.hasVideo(),
                isSaved = item.isSaved,
                showSaveButton = item.showSaveButton
            ) {
                // The trailing lambda is the save action and forwards the same item and index as
                // the card click.
                onSaveClick(item, index)
            }

            // Seen listings dim their thumbnails to 30% opacity; unseen ones draw them fully
            // opaque.
            val propertyImageAlpha = if (item.isSeen) {
                0.3f
            } else {
                1f
            }
            // Extra thumbnails are only shown for premium listings
            if (item.activePackage == ActivePackage.PREMIUM && imageList.isNotNullNorEmpty()) {
                // Takes at most the second and third URLs: with three URLs subList(1, 3) gives
                // indices 1 and 2, and with a single URL subList(1, 1) is empty, so no thumbnails
                // are drawn.
                LargePropertyListingThumbnailImages(
                    propertyImageAlpha = propertyImageAlpha,
                    imageList = imageList.subList(1, minOf(imageList.size, 3))
                )
            }

            Column(
                modifier = Modifier.padding(start = TorlenorSize.space_small, end = TorlenorSize.space_small)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Weights 3 and 1 give the address column three quarters of the row and the
                    // broker logo one quarter.
                    Column(
                        modifier = Modifier
                            .weight(weight = 3f)
                            .wrapContentWidth(align = Alignment.Start)
                    ) {
                        LargePropertyListingPrimary(item.streetAddress)
                        LargePropertyListingSecondary(
                            title = item.location,
                            productTypeIcon = CardProductType.mapProductTypeToValue(item.housingForm.type)
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .padding(top = TorlenorSize.space_medium)
                            .wrapContentWidth(align = Alignment.End)
                    ) {
                        BrokerAgencyImage(
                            brokerImageUrl = item.brokerAgencyLogoUrl
                        )
                    }
                }

                // Here the detail rows are always placed under the address row and span the full
                // width, as in the compact description.
                LargeListingTertiary(item)
                LargeListingQuaternary(item)

                ChipLabels(
                    item.labels,
                    ChipLabelsMax.LARGE_CARD,
                    true,
                    true,
                    true
                )
                CardSpacers.Vertical()
            }
        }
    }
}

/**
 * Shared by LargeListingCard in both layouts; the modifier carries the weight in the side-by-side
 * case.
 */
@Composable
fun LargeListingCardImages(
    modifier: Modifier = Modifier,
    item: ListingCard
) {
    val imageList = item.imageUrls
    Column(
        modifier = modifier
    ) {
        val mainImage = imageList.firstOrNull()

        // Same premium rule as in LargeSaveListingCard: both PREMIUM and PLUS count, but without a
        // save button.
        LargePropertyListingImage(
            propertyMainImage = mainImage,
            isPremiumPackage = item.activePackage == ActivePackage.PREMIUM || item.activePackage == ActivePackage.PLUS,
            isSeenCard = item.isSeen,
            labels = item.labels,
            hasThreeD = item.hasThreeD(),
            hasVideo = item.hasVideo()
        )

        val propertyImageAlpha = if (item.isSeen) {
            0.3f
        } else {
            1f
        }
        // Extra thumbnails are only shown for premium listings
        if (item.activePackage == ActivePackage.PREMIUM && imageList.isNotNullNorEmpty()) {
            // Same slice as above: never more than two thumbnails, taken after the main image.
            LargePropertyListingThumbnailImages(
                propertyImageAlpha = propertyImageAlpha,
                imageList = imageList.subList(1, minOf(imageList.size, 3))
            )
        }
    }
}

/**
 * showImagesAtTop controls where the detail rows go: when true they are added here under the
 * address row, and when false LargeListingCardBrokerImageRow adds them inside its left column
 * instead, so each row appears exactly once either way.
 */
@Composable
fun LargeListingCardDescription(
    modifier: Modifier = Modifier,
    item: ListingCard,
    showImagesAtTop: Boolean
) {
    Column(
        modifier = modifier
    ) {
        LargeListingCardBrokerImageRow(
            item = item,
            showImagesAtTop = showImagesAtTop
        )

        if (showImagesAtTop) {
            LargeListingTertiary(item)
            LargeListingQuaternary(item)
        }

        ChipLabels(
            item.labels,
            ChipLabelsMax.LARGE_CARD,
            true,
            true,
            true
        )
        // The bottom spacer is added only in the stacked layout, since the side-by-side Row
        // already has its own padding.
        if (showImagesAtTop) {
            CardSpacers.Vertical()
        }
    }
}

/**
 * Lays out address and location on the left and the broker logo on the right; the weights change
 * with showImagesAtTop.
 */
@Composable
fun LargeListingCardBrokerImageRow(
    item: ListingCard,
    showImagesAtTop: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth(align = Alignment.Start)
                .then(
                    if (showImagesAtTop) {
                        Modifier.weight(weight = 3f)
                    } else {
                        Modifier
                            .weight(weight = 17f)
                            .padding(end = TorlenorSize.space_medium)
                    }
                ),
        ) {
            LargePropertyListingPrimary(item.streetAddress)
            LargePropertyListingSecondary(
                title = item.location,
                productTypeIcon = CardProductType.mapProductTypeToValue(item.housingForm.type)
            )

            // Only in the side-by-side layout do the detail rows go into this column, beside the
            // logo.
            if (!showImagesAtTop) {
                LargeListingTertiary(item)
                LargeListingQuaternary(item)
            }
        }

        Column(
            modifier = if (showImagesAtTop) {
                Modifier
                    .weight(weight = 1f)
                    .padding(top = TorlenorSize.space_medium)
            } else {
                Modifier
                    .weight(weight = 3f)
                    .padding(top = TorlenorSize.space_small)
                    .wrapContentWidth(align = Alignment.End)
            }
        ) {
            BrokerAgencyImage(
                brokerImageUrl = item.brokerAgencyLogoUrl
            )
        }
    }
}

/**
 * First detail row: price, area, room count and published date, shown as equal-width texts with
 * blanks dropped.
 */
@Composable
fun LargeListingTertiary(item: Listing) {
    // Homesteads and plots show land area; other forms show living area only when the listing is a
    // ResidentialListing, otherwise nothing.
    val floor = when (item.housingForm.type) {
        HousingFormEnum.HOMESTEAD,
        HousingFormEnum.PLOT -> item.landArea

        else -> {
            if (item is ResidentialListing) {
                item.livingArea
            } else {
                null
            }
        }
    }
    // Only ListingCard and ListingSummary carry a published date; any other Listing gets an empty
    // string, which is filtered out below.
    val publishedDate = if (item is ListingCard) {
        item.publishedDate
    } else if (item is ListingSummary) {
        item.publishedDate
    } else {
        ""
    }

    // A missing asking price is replaced by a localized string, so the price slot is never null
    // and stays first.
    val listOfItems = listOf(
        item.askingPrice ?: stringResource(id = R.string.common_missing_price),
        floor,
        item.numberOfRooms,
        publishedDate
    )

    val validListOfItems = mutableListOf<String>()
    listOfItems.forEach { itemText ->
        if (itemText.isNotNullNorBlank()) {
            // The non-null assertion relies on the isNotNullNorBlank check above having passed for
            // this value.
            validListOfItems.add(itemText!!)
        }
    }

    Row(
        modifier = Modifier
            .padding(top = TorlenorSize.space_small, bottom = TorlenorSize.space_small)
    ) {
        // Inside this loop item is the text string and shadows the listing; each text gets weight
        // 1, so four values take a quarter each and three take a third.
        validListOfItems.forEach { item ->
            Text(
                modifier = Modifier.weight(weight = 1f),
                text = item,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.c(),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

// Second detail row; which values are shown depends on the housing form group
@Composable
fun LargeListingQuaternary(item: Listing) {
    // Every branch yields exactly two slots, and empty strings fill the slots a group does not
    // use; for HOUSES with no land area both slots are blank and the Row draws nothing.
    val apartmentListOfItems = when (item.housingForm.group) {
        HousingFormGroup.APARTMENTS -> {
            listOf(
                item.monthlyFee,
                item.pricePerSquareMeter
            )
        }
        HousingFormGroup.OTHERS -> {
            listOf(
                item.monthlyFee,
                ""
            )
        }
        // Row houses put land area first and the monthly fee second, the reverse order from
        // apartments.
        HousingFormGroup.ROW_HOUSES -> {
            listOf(
                item.landArea ?: "",
                item.monthlyFee
            )
        }
        HousingFormGroup.HOUSES,
        HousingFormGroup.VACATION_HOMES -> {
            listOf(
                item.landArea ?: "",
                ""
            )
        }
        else -> {
            listOf(
                "",
                ""
            )
        }
    }

    Row(
        modifier = Modifier
            .padding(top = TorlenorSize.space_small, bottom = TorlenorSize.space_small)
    ) {
        // Blank slots are skipped before the weighted Text is created, so a single remaining value
        // fills the whole row width.
        apartmentListOfItems.forEach { item ->
            if (item.isNotNullNorBlank()) {
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = item!!,
                    style = NestTheme.typography.bodySmallMedium,
                    color = TorlenorColors.textSecondary
                )
            }
        }
    }
}

/**
 * Draws the broker logo in a rounded box, or nothing at all when the URL fails the blank check, so
 * no empty box is left behind.
 */
@Composable
fun BrokerAgencyImage(
    brokerImageUrl: String?,
    contentDescription: String? = null
) {
    if (brokerImageUrl.isNotNullNorBlank()) {
        // Clipping comes before background so the background colour follows the rounded corners.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(TorlenorSize.space_small))
                .background(color = TorlenorColors.brokerLogoBackground),
            contentAlignment = Alignment.Center
        ) {
            // The logo height is fixed and the width follows from the loaded image; Coil's painter
            // loads the URL asynchronously.
            Image(
                modifier = Modifier
                    .height(height = TorlenorSize.broker_agency_logo_height)
                    .padding(all = TorlenorSize.space_smaller),
                contentScale = ContentScale.d(),
                painter = rememberAsyncImagePainter(
                    model = brokerImageUrl
                ),
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * Preview of the side-by-side layout (isCompact false) under the tablet landscape and portrait
 * preview annotations.
 */
@Suppress("UndocumentedPublicProperty")
@Composable
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
fun PreviewLargeListingCardTablet() {
    TorlenorApp3 {
        Column {
            LargeListingCard(
                item = dummyItem,
                position = 0,
                isCompact = false
            ) { _, _ -> }
        }
    }
}

/**
 * Preview of the stacked layout (isCompact true) under the shared theme preview annotation.
 */
@Suppress("UndocumentedPublicProperty")
@Composable
@ThemesPreview
fun PreviewLargeListingCard() {
    TorlenorApp3 {
        Column {
            LargeListingCard(
                item = dummyItem,
                position = 0,
                isCompact = true
            ) { _, _ -> }
        }
    }
}

@Suppress("UndocumentedPublicProperty")
val dummyBrokerLabel = BrokerLabel(
    brokerLabel = "Steve Buscemi",
    brokerLabelUrl = "https://ih1.redbubble.net/image.562604396.5385/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.u3.jpg"
)

/**
 * Sample ListingCard built with positional arguments, so their order must match the constructor;
 * it is marked as PREMIUM with three image URLs, which means the previews show the thumbnail
 * strip.
 */
@Suppress("UndocumentedPublicProperty")
val dummyItem = ListingCard(
    "3 150 000 kr",
    "Märkleriet",
    Coordinates(
        lat = 0.0,
        lon = 0.0
    ),
    "3500 kr",
    HousingForm(
        "houses",
        HousingFormGroup.HOUSES,
        HousingFormEnum.HOUSE
    ),
    "",
    emptyList(),
    "123 m2",
    "Södermalm, Stockholms kommun",
    "2",
    "10 sq m",
    "Götgatan 2",
    false,
    ActivePackage.PREMIUM,
    "https://",
    dummyBrokerLabel,
    "great appartment",
    "1",
    "234 m2",
    false,
    ListingCardRecordTypeEnum.COMMON,
    false,
    true,
    emptyList(),
    listOf("https://", "https://", "https://"),
    false,
    2,
    "March"
)
