/*
 * Builds the parts of a large property listing card: a hero image with text and media labels, a
 * title line, an icon-and-text line, a row of housing specs, a price row, two side-by-side
 * thumbnails and a broker logo. Each part is a stateless composable that takes plain values or
 * reads them from a ListingItem, so a caller stacks them in whatever order it needs. The spec and
 * price rows choose their content by housing form group or housing form, and fall back to empty
 * strings or a missing-price resource. Images load asynchronously through Coil with placeholder
 * and fallback painters.
 */
package se.torlenor.android.common_compose.components.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import formatting.RateFormatter
import listing.ListingItem
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.R
import se.torlenor.android.common_compose.components.common.SpannableText
import se.torlenor.android.common_compose.components.common.fallbackImagePainter
import se.torlenor.android.common_compose.components.labels.MediaLabels
import se.torlenor.android.common_compose.components.labels.TextLabels
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.core.network.dtos.Label

/**
 * Emits nothing at all when the item's imageUrl is null or blank, so callers need no check of
 * their own. Otherwise it draws the logo at the fixed logo height, scaled to fill the width,
 * centred on a rounded box with the broker background colour.
 */
@Composable
fun BrokerAgencyImage(item: ListingItem, imageDescription: String? = null) {
    if(item.imageUrl.isNotNullNorBlank()) {
        val imageUrl = item.imageUrl
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(TorlenorSize.space_small))
                .background(TorlenorColors.brokerBackground()),
            contentAlignment = Alignment.Center
        ) {
            // The painter is remembered across recompositions and loads from the url.
            val painter = rememberAsyncImagePainter(model = imageUrl)

            Image(
                painter = painter,
                contentDescription = imageDescription,
                modifier = Modifier
                    .height(TorlenorSize.broker_agency_logo_height)
                    .padding(TorlenorSize.space_smaller),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Lays out one row of up to three spec texts. The first two are chosen by housing form group, and
 * the third is the housing form text. The columns are weighted 0.40, 0.32 and 0.28.
 */
@Composable
fun LargeListingQuaternary(item: ListingItem) {
    // Both specs are nullable for a reason. A null spec drops its whole column from the row. An
    // empty string keeps the column and its weight as blank space. Example: an apartment with no
    // livingAreaPerMonth gets primarySpec null, so only the secondary and housing form columns are
    // laid out.
    val primarySpec: String?
    val secondarySpec: String?

    when (item.housingFormGroup) {
        HousingFormGroup.APARTMENTS -> {
            // The monthly value gets "/mån" appended. A null livingAreaPerMonth leaves the spec
            // null, which removes its column.
            primarySpec = item.livingAreaPerMonth?.let { "$it/mån" }
            secondarySpec = item.livingArea
        }

        HousingFormGroup.OTHERS -> {
            primarySpec = item.livingAreaPerMonth?.let { "$it/mån" }
            secondarySpec = ""
        }

        HousingFormGroup.HOUSES -> {
            // Houses show land area through the land_area_format resource. When landArea is null
            // they show an empty but still weighted column.
            primarySpec = item.landArea?.let { stringResource(id = R.string.land_area_format, it) } ?: ""
            secondarySpec = ""
        }

        // Row houses prefer land area as the primary spec. Only when landArea is null does the
        // monthly value move up to primary, and the secondary then stays empty so the monthly
        // value is not shown twice. Example: landArea "200" with livingAreaPerMonth "50" gives the
        // formatted land area plus "50/mån". A null landArea gives "50/mån" plus "".
        HousingFormGroup.ROW_HOUSES -> {
            primarySpec = item.landArea?.let { stringResource(id = R.string.land_area_format, it) }
                ?: item.livingAreaPerMonth?.let { "$it/mån" }
            secondarySpec = if (item.landArea != null) item.livingAreaPerMonth?.let { "$it/mån" } ?: "" else ""
        }

        HousingFormGroup.VACATION_HOMES -> {
            primarySpec = item.landArea?.let { stringResource(id = R.string.land_area_format, it) } ?: ""
            secondarySpec = ""
        }

        else -> {
            // Any other group, including ones not listed here, gets two empty columns, and only
            // the housing form text is visible, in its 0.28 slot.
            primarySpec = ""
            secondarySpec = ""
        }
    }

    Row(
        modifier = Modifier.padding(top = TorlenorSize.space_smaller),
        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal)
    ) {
        primarySpec?.let {
            Column(
                modifier = Modifier
                    .weight(0.40f)
                    .wrapContentWidth(Alignment.Start),
                horizontalAlignment = Alignment.Start,
            ) {
                // trimStart drops any leading whitespace the value carries, so the text lines up
                // with the column's start edge.
                Text(
                    text = it.trimStart(),
                    color = TorlenorColors.specText(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif
                )
            }
        }

        secondarySpec?.let {
            Column(
                modifier = Modifier
                    .weight(0.32f)
                    .wrapContentWidth(Alignment.Start),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = it.trimStart(),
                    color = TorlenorColors.specText(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif
                )
            }
        }

        // The housing form column is always present. A null housingFormText is shown as empty
        // text.
        Column(
            modifier = Modifier
                .weight(0.28f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.housingFormText.orEmpty().trimStart(),
                color = TorlenorColors.specText(),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.SansSerif
            )
        }
    }
}

/**
 * Lays out the price row: the price at weight 0.40, the cost column at 0.40, and an optional
 * secondary price at 0.20.
 */
@Composable
fun LargeListingTertiary(item: ListingItem) {
    // A null price is replaced by the common_missing_price string resource, so the first column
    // always has text.
    val price = item.price ?: stringResource(id = R.string.common_missing_price)

    val priceSecondary = item.priceSecondary

    Row(
        modifier = Modifier.padding(top = TorlenorSize.space_smaller),
        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal)
    ) {

        // PRICE
        Column(
            modifier = Modifier
                .weight(0.40f)
                .wrapContentWidth(Alignment.Start),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = price.trimStart(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif
            )
        }


        // MONTHLY COST
        Column(
            modifier = Modifier
                .weight(0.40f)
                .wrapContentWidth(Alignment.Start),
            horizontalAlignment = Alignment.Start,
        ) {

            // Homesteads and plots show land area in the cost column. Every other housing form
            // shows either the fee with its rate or the monthly cost.
            when(item.housingFormEnum) {
                HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> {
                    SpannableText(null, item.landArea)
                }
                else -> {
                    // This branch runs only when the fee is neither null nor blank. The inner let
                    // gives a non-null value for building the " + fee" part.
                    if(item.fee.isNotNullNorBlank()) {
                        item.fee?.let {
                            // A null rate leaves the first SpannableText part null. Otherwise the
                            // rate is converted to a float and formatted by RateFormatter.
                            val rate = item.rate?.toFloat()?.let { rateValue -> RateFormatter.formatRate(rateValue) }
                            SpannableText(rate, " + $it")
                        }
                    } else {
                        // Without a fee, the monthly cost is passed as the first part and the
                        // second part is null.
                        SpannableText(item.monthlyCost, null)
                    }
                }
            }


        }

        // The secondary price column exists only for a non-null priceSecondary. It wraps toward
        // the end edge of its slot.
        priceSecondary?.let {
            Column(
                modifier = Modifier
                    .weight(0.20f)
                    .wrapContentWidth(Alignment.End),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = it.trimStart(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif
                )
            }
        }
    }
}

/**
 * Draws the main listing image with labels overlaid in one Box. New projects use the large height
 * and other listings use the common image height. The same height is passed to both label layers
 * so they position against it.
 */
@Composable
fun LargePropertyListingImage(
    imageUrl: String?,
    isNewProject: Boolean,
    isFaded: Boolean,
    labels: List<Label>?,
    hasMediaTop: Boolean,
    hasMediaBottom: Boolean,
    labelsWidth: Int? = null
) {
    val labelWidth = labelsWidth
    val imageHeight =
        if (isNewProject) TorlenorSize.property_item_large_height else TorlenorSize.property_item_common_image_height

    // Fading lowers the image alpha to 0.3. The same isFaded flag is also handed to TextLabels.
    val alpha = if (isFaded) 0.3f else 1.0f

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // While loading, the image shows a surfaceVariant colour. A null url uses the fallback
        // painter and a failed load uses the error painter, and both are fallbackImagePainter.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .height(imageHeight)
                .background(color = TorlenorTheme.colors.surface())
                .clip(RoundedCornerShape(TorlenorSize.space_medium))
                .fillMaxWidth(),
            placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant),
            fallback = fallbackImagePainter(),
            error = fallbackImagePainter(),
            contentScale = ContentScale.Crop, alpha = alpha
        )

        if (labels.isNotNullNorEmpty()) {
            // The !! relies on isNotNullNorEmpty having already rejected null.
            // PrioritizedLabelsMax.LARGE_CARD is passed along as this card's label setting.
            TextLabels(labels!!, PrioritizedLabelsMax.LARGE_CARD, isFaded, labelWidth, imageHeight)
        }

        // MediaLabels is always composed. It receives the top and bottom media flags and decides
        // from them what to show.
        MediaLabels(imageHeight, hasMediaTop, hasMediaBottom)
    }
}

/**
 * Shows the listing title in bold titleMedium style with the onSurface colour, below a medium top
 * padding.
 */
@Composable
fun LargePropertyListingPrimary(
    title: String,
) {
    Text(
        modifier = Modifier.padding(top = TorlenorSize.space_medium),
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.SansSerif,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Draws an icon followed by secondary-coloured text on a single line. Text that is too long is cut
 * with an ellipsis.
 */
@Composable
fun LargePropertyListingSecondary(text: String, @DrawableRes icon: Int) {

    Row(
        modifier = Modifier.padding(top = TorlenorSize.space_smaller),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .padding(end = TorlenorSize.space_small),
        )

        Text(
            text = text,
            color = TorlenorTheme.colors.secondaryText(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }

}

/**
 * Shows the first two thumbnails side by side in 0.49-weighted columns, separated by a
 * 0.01-weighted spacer. The imageSpacing value is applied as the alpha of both images.
 */
@Composable
fun LargePropertyListingThumbnailImages(
    imageSpacing: Float,
    thumbnails: List<String>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TorlenorSize.space_small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(0.49f)) {
            val imageWidth = TorlenorSize.property_item_large_small_thumbnail_height


            // An empty list passes null as the data instead of indexing past the end.
            val imageRequest1 = ImageRequest.Builder(LocalContext.current)
                .data(
                    if (thumbnails.isNotEmpty()) thumbnails[0] else null
                )
                .transformations(
                    RoundedCornersTransformation(TorlenorSize.image_corner_radius_float)
                )
                .run {
                    // run returns what placeholder returns, which is the builder itself, so the
                    // chain can go on to build.
                    this.placeholder(R.drawable.loading_property_image)
                }
                .build()

            val painter1: AsyncImagePainter = rememberAsyncImagePainter(imageRequest1)

            Image(
                painter = painter1,
                contentDescription = "image thumbnail",
                modifier = Modifier.height(imageWidth),
                contentScale = ContentScale.Crop, alpha = imageSpacing
            )

        }
        // This empty column only makes the gap. With it, the weights add up to 0.99 of the row.
        Column(modifier = Modifier.weight(0.01f)) {}
        Column(modifier = Modifier.weight(0.49f)) {

            val imageWidth = TorlenorSize.property_item_large_small_thumbnail_height

            // The second thumbnail is guarded by size > 1, so a list with one entry gives null
            // data here.
            val imageRequest2 = ImageRequest.Builder(LocalContext.current)
                .data(
                    if (thumbnails.size > 1) thumbnails[1] else null
                )
                .transformations(
                    RoundedCornersTransformation(TorlenorSize.image_corner_radius_float)
                )
                .run {
                    this.placeholder(R.drawable.loading_property_image)
                }
                .build()

            val painter2: AsyncImagePainter = rememberAsyncImagePainter(imageRequest2)

            Image(
                painter = painter2,
                contentDescription = "image thumbnail",
                modifier = Modifier.height(imageWidth),
                contentScale = ContentScale.Crop, alpha = imageSpacing
            )

        }
    }
}

/**
 * Previews the image part inside the TorlenorApp3 theme with a null url, no labels and no media.
 * This shows the common image height with the fallback painter.
 */
@Composable
@Preview(showBackground = true)
fun PreviewLargePropertyListingImage() {
    TorlenorApp3 {
        LargePropertyListingImage(
            imageUrl = null,
            isNewProject = false,
            isFaded = false,
            labels = null,
            hasMediaTop = false,
            hasMediaBottom = false
        )
    }
}
