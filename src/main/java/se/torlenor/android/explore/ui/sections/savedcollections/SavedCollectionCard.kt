/*
 * Draws a clickable card for a saved listing collection: a square image area, the collection name
 * on one line, and a private-or-shared label below it. SavedCollectionCard passes at most four of
 * the collection's images to CollectionImageGrid. The grid picks a layout from the image count: an
 * icon when there are none, the first image alone for one to three, and a 2x2 grid for four. A
 * click reports only the collection id to the caller. The preview functions show each of these
 * layout cases in every theme.
 */
package se.torlenor.android.explore.ui.sections.savedcollections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.NestIcon
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Spacing between grid cells, both across rows and down columns; it is also subtracted when cells
 * are sized so the whole grid still fits inside imageSize.
 */
private val GRID_GAP = 4.dp

/**
 * Square image size shared by all the previews below.
 */
internal val EXAMPLE_CARD_IMAGE_SIZE = 160.dp

/**
 * imageSize sets the side of the square image area, and the grid cell size is derived from it;
 * onClick receives preview.id rather than the whole preview.
 */
@Composable
fun SavedCollectionCard(
    preview: ListingCollectionPreview,
    onClick: (String) -> Unit,
    imageSize: Dp,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clickable { onClick(preview.id) },
        horizontalAlignment = Alignment.Start
    ) {
        // take(4) caps the list, so the 2x2 branch never sees more than four images and its
        // indices 0 to 3 always exist.
        CollectionImageGrid(
            images = preview.images.take(4),
            imageSize = imageSize,
            modifier = Modifier
                .size(imageSize)
                .clip(NestTheme.shape.medium)
                .background(NestTheme.colors.surface.containerLow)
        )
        Text(
            text = preview.name,
            modifier = Modifier.padding(NestTheme.size.spacing),
            color = NestTheme.colors.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NestTheme.typography.title
        )
        // A collaboratorsCount of exactly 1 shows the private label; any other value, including 0,
        // shows the shared label.
        Text(
            text = if (preview.collaboratorsCount == 1) {
                stringResource(R.string.listing_collection_private)
            } else {
                stringResource(R.string.listing_collection_shared)
            },
            modifier = Modifier.padding(
                start = NestTheme.size.spacing,
                end = NestTheme.size.spacing,
                bottom = NestTheme.size.spacing,
            ),
            color = NestTheme.colors.text.secondary,
            style = NestTheme.typography.body
        )
    }
}

@Composable
private fun CollectionImageGrid(
    images: List<Image>,
    imageSize: Dp,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        when {
            // With no images, a large icon fills the box, centred by contentAlignment, and its
            // content description gives the area a spoken label.
            images.isEmpty() -> {
                NestIcon(
                    type = IconType.RectangleStackHeart,
                    size = IconSize.Large,
                    color = NestTheme.colors.icons.primary,
                    contentDescription = stringResource(R.string.listing_collection_empty)
                )
            }

            // For one to three images, only the first is drawn, at the full imageSize; the rest
            // are ignored rather than leaving gaps in a partial grid.
            images.size < 4 -> {
                images.firstOrNull()?.let { image ->
                    ScalingImage(image = image, modifier = Modifier.size(imageSize), null, false)
                }
            }

            else -> {
                // 2x2 grid of the first four images
                Column(
                    verticalArrangement = Arrangement.spacedBy(GRID_GAP)
                ) {
                    // The index row * 2 + col maps row 0 to images 0 and 1, and row 1 to images 2
                    // and 3.
                    for (row in 0..1) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(GRID_GAP)
                        ) {
                            for (col in 0..1) {
                                // Each cell is (imageSize - gap) / 2, so two cells plus one gap
                                // fill the side exactly; for example, 160dp gives (160 - 4) / 2 =
                                // 78dp, and 78 + 4 + 78 = 160.
                                ScalingImage(
                                    image = images[row * 2 + col],
                                    modifier = Modifier.size(
                                        ((imageSize.value - GRID_GAP.value) / 2).dp
                                    ),
                                    null,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses the sample owned collection with its own image list, so the layout shown depends on how
 * many images that sample holds.
 */
@ThemesPreview
@Composable
fun SavedCollectionCardPreview() {
    NestTheme {
        SavedCollectionCard(
            preview = ListingCollectionPreview.ownedPreview,
            onClick = {},
            imageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }
}

/**
 * Keeps one image to show the single full-size image branch.
 */
@ThemesPreview
@Composable
fun SavedCollectionCardSingleImagePreview() {
    NestTheme {
        SavedCollectionCard(
            preview = ListingCollectionPreview.ownedPreview.copy(
                images = ListingCollectionPreview.ownedPreview.images.take(1)
            ),
            onClick = {},
            imageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }
}

/**
 * Four copies of the sample image trigger the 2x2 grid branch.
 */
@ThemesPreview
@Composable
fun SavedCollectionCardFourImagesPreview() {
    NestTheme {
        SavedCollectionCard(
            preview = ListingCollectionPreview.ownedPreview.copy(
                images = List(4) { Image.sample }
            ),
            onClick = {},
            imageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }
}

/**
 * An empty list shows the placeholder icon branch.
 */
@ThemesPreview
@Composable
fun SavedCollectionCardEmptyImagesPreview() {
    NestTheme {
        SavedCollectionCard(
            preview = ListingCollectionPreview.ownedPreview.copy(
                images = emptyList()
            ),
            onClick = {},
            imageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }
}
