/*
 * Renders a tappable card for a listing collection: a fixed-height image area, the collection name
 * and a private or shared label. ListingCollectionPreview builds the card and hands at most four
 * images to the private grid. The grid picks its layout from the image count: an icon when there
 * are none, the first image alone when there are one to three, and a two-by-two grid when there
 * are four. The click callback receives the collection's id, not the whole model.
 */
package se.torlenor.android.collections.previewlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.models.ListingCollectionPreview as ListingCollectionPreviewData
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import se.torlenor.android.R.string as CollectionStrings
import unnamed.NestIcon
import unnamed.PreviewTheme

/**
 * Padding is applied before clickable, so the tap area and its ripple sit inside the outer padding
 * rather than covering it. A tap calls onClick with preview.id.
 */
@Composable
fun ListingCollectionPreview(
    modifier: Modifier = Modifier,
    preview: ListingCollectionPreviewData,
    onClick: (String) -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .padding(NestTheme.size.padding)
                .clickable { onClick(preview.id) },
    ) {
        // Clipping comes before background, so both the themed fill and the images inside get the
        // medium rounded corners. take(4) keeps the grid from receiving more images than it can
        // place.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(165.dp)
                    .clip(NestTheme.shape.corners.medium)
                    .background(NestTheme.colors.background.image),
        ) {
            // Image
            ListingCollectionPreviewImageGrid(images = preview.images.take(n = 4))
        }

        Text(
            text = preview.name,
            modifier = Modifier.padding(NestTheme.size.padding),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
        )

        // Only a count of exactly 1 reads as private. Every other count, including 0 or 3, shows
        // the shared label.
        val collaboratorsCountString =
            if (preview.collaboratorsCount == 1) {
                stringResource(CollectionStrings.listing_collection_private)
            } else {
                stringResource(CollectionStrings.listing_collection_shared)
            }
        Text(
            text = collaboratorsCountString,
            color = NestTheme.colors.text.secondary,
            style =
                NestTheme.typography.label,
            modifier =
                Modifier
                    .padding(
                        start = NestTheme.size.padding,
                        end = NestTheme.size.padding,
                        bottom = NestTheme.size.padding,
                    ),
        )
    }
}

@Composable
private fun ListingCollectionPreviewImageGrid(
    modifier: Modifier = Modifier,
    images: List<Image> = emptyList(),
) {
    // The images fill the whole parent Box. Center alignment matters only for the empty-state
    // icon.
    Box(
        modifier =
            modifier
                .clip(RectangleShape)
                .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        when {
            images.isEmpty() -> {
                // Show empty state icon if images list is empty
                NestIcon(
                    type = IconType.RectangleStackHeart,
                    size = IconSize.Large,
                    color = NestTheme.colors.icon.tint,
                    contentDescription = stringResource(CollectionStrings.listing_collection_empty),
                )
            }

            // With one to three images, only the first is shown across the whole area. For
            // example, three images show images[0] alone.
            images.size < 4 -> {
                images.firstOrNull()?.let {
                    ScalingImage(
                        image = it,
                        modifier = Modifier.fillMaxSize(),
                        null,
                        false,
                    )
                }
            }

            // The nested loops place images[j * 2 + i] row by row. For j = 1 and i = 0 that is
            // images[2], at the bottom left.
            images.size >= 4 -> {
                // 4 images
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    for (j in 0..1) {
                        Row(modifier = Modifier.weight(1f)) {
                            for (i in 0..1) {
                                // Only the second row gets top padding and only the second column
                                // gets start padding, which leaves a 4.dp gap between the tiles.
                                // The white background is drawn inside that padding, so the gaps
                                // show the parent's themed background.
                                ScalingImage(
                                    image = images[j * 2 + i],
                                    modifier =
                                        Modifier
                                            .weight(1f)
                                            .fillMaxHeight()
                                            .padding(
                                                top = if (j == 1) 4.dp else 0.dp,
                                                start = if (i == 1) 4.dp else 0.dp,
                                            ).background(Color.White)
                                            .fillMaxSize(),
                                    null,
                                    false,
                                )
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}

/**
 * Shows the card inside PreviewTheme using the ownedPreview sample model.
 */
@Preview
@Composable
private fun ListingCollectionPreviewPreview() {
    PreviewTheme {
        ListingCollectionPreview(preview = ListingCollectionPreviewData.ownedPreview)
    }
}
