/*
 * Draws one listing card as a column, with a tappable image area on top and a price block below
 * it. SoldByUsListingCard passes the image URLs, the sold price and the page callback down to the
 * private carousel. The carousel keeps the current image index as its own remembered state and
 * reports each change outward. Every image is drawn at the fixed size sbuImageSize and cropped to
 * fill that 260 by 180 dp box.
 */
package se.torlenor.android.sbu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import se.torlenor.android.sbu.R
import se.torlenor.android.ui.nest.components.dotindicator.NestImageCarouselPageIndicator
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon

/**
 * Card width, which is also the width of every carousel image through sbuImageSize.
 */
private val sbuCardWidth = 260.dp

private val sbuImageHeight = 180.dp

/**
 * This is not private, so it is visible outside this file; the carousel draws each image at
 * exactly this size with cropping.
 */
val sbuImageSize = DpSize(sbuCardWidth, sbuImageHeight)

// ---------------------------------------------------------------------------
// CardMediaCarousel — image area of one listing card.
//
// Tapping the card advances to the next image (wrapping to 0 at the end)
// and reports the new index via [onPageChanged]. Nothing is shown when
// there are no images.
// ---------------------------------------------------------------------------
@Composable
private fun CardMediaCarousel(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    soldPrice: String?,
    onPageChanged: (Int) -> Unit,
) {
    // With an empty list nothing is emitted, so there is no click target, tag or indicator even
    // when soldPrice is set; this also keeps imageUrls[carouselIndex] from indexing an empty list.
    if (imageUrls.isNotEmpty()) {
        // The state is keyed on imageUrls, so a new list resets the index to 0 while the same list
        // keeps its position across recompositions; the reset itself does not call onPageChanged.
        var carouselIndex by remember(imageUrls) { mutableIntStateOf(0) }

        // With colour stops at 0.6 and 1, the top 60% stays clear and then darkens to 40% black at
        // the bottom edge, where the page indicator, drawn after it, sits.
        val scrim = Brush.verticalGradient(
            0.6f to Color.Transparent,
            1f to Color.Black.copy(alpha = 0.4f),
        )

        // With 3 images, taps move the index 0, 1, 2, 0; the callback gets the value after
        // wrapping, so it stays within 0 until size. With one image each tap reports 0 again.
        Column(
            modifier = modifier
                .clickable(
                    onClick = {
                        val next = carouselIndex + 1
                        carouselIndex = if (next >= imageUrls.size) 0 else next
                        onPageChanged(carouselIndex)
                    },
                )
                .testTag("sold_by_us_sales_card"),
        ) {
            // The clip sits on this box, so the image, the tag and the scrim all share its rounded
            // corners.
            Box(
                modifier = Modifier
                    .clip(NestTheme.shape.shapes.medium)
            ) {
                AsyncImage(
                    modifier = Modifier.size(sbuImageSize),
                    model = imageUrls[carouselIndex],
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )

                if (soldPrice == null) {
                    // No tag without a sold price
                } else {
                    // The sold price is inserted into the sold_at_format string resource, so the
                    // wording around it comes from that resource.
                    NestDisplayTag(
                        NestDisplayTagParams(
                            stringResource(
                                R.string.sold_at_format,
                                soldPrice,
                            ),
                            style = NestDisplayTagParams.TagStyle.PROMOTED,
                        ),
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                top = NestTheme.size.medium,
                                start = NestTheme.size.medium,
                            ),
                    )
                }

                // dark gradient over the lower part of the image
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(scrim),
                )

                // A single image gets no indicator, though taps still fire onPageChanged(0).
                if (imageUrls.size > 1) {
                    NestImageCarouselPageIndicator(
                        imageUrls.size,
                        carouselIndex,
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(NestTheme.size.small),
                    )
                }
            }
        }
    }
}

/**
 * Single Sold-by-Us listing card. Composes:
 *  * an image carousel with an optional "sold at" tag for [soldPrice], a bottom-fading dark
 *    gradient, and a paging indicator when the listing has more than one image.
 *  * an info row with the icon and tint from [price] followed by [priceAmount].
 *  * an optional final price line for [askingPrice].
 *
 * [onPageChanged] receives the new image index whenever the carousel is tapped.
 */
@Composable
fun SoldByUsListingCard(
    price: Pair<IconType, Color>,
    priceAmount: String?,
    askingPrice: String?,
    soldPrice: String?,
    imageUrls: List<String>,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column takes the minimum intrinsic width of its children, so when images exist the 260
    // dp image usually sets the card width and the text below wraps inside it.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .clip(NestTheme.shape.shapes.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        CardMediaCarousel(
            imageUrls = imageUrls,
            soldPrice = soldPrice,
            onPageChanged = onPageChanged,
        )

        Column(
            modifier = Modifier
                .padding(top = NestTheme.size.medium),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // price carries both the icon type (first) and its tint (second), so the two are
                // always supplied together.
                NestIcon(
                    type = price.first,
                    size = IconSize.Small,
                    color = price.second,
                )

                Spacer(modifier = Modifier.width(NestTheme.size.small))

                // A null amount shows as empty text, so the icon and spacer still keep their place
                // in the row.
                Text(
                    text = priceAmount ?: "",
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.body,
                )
            }

            if (askingPrice == null) {
                // No final price line without a price
            } else {
                // The label is read from the resource and askingPrice is appended to it as is.
                Text(
                    modifier = Modifier
                        .padding(top = NestTheme.size.small),
                    text = stringResource(R.string.sold_by_us_final_price) + askingPrice,
                    color = NestTheme.colors.text.secondary,
                    style = NestTheme.typography.caption,
                )
            }
        }
    }
}



@ThemesPreview
@Composable
fun SoldByUsSingleCardPreview() {
    NestApp {
    }
}
