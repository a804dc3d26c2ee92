/*
 * Shows a listing photo with text labels on top and a darkening fade toward its bottom edge, all
 * clipped to the theme's small rounded shape. The Box stacks its children in the order written.
 * The image is drawn first, the labels next, and the gradient last, so the fade also lies over the
 * labels. A preview renders it with a sample card inside the app wrapper.
 */
package se.torlenor.android.search.impl.resultlist.components.brokertips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.components.OnImageTextLabels
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun BrokerTipImage(
    modifier: Modifier,
    data: ListingCardData,
    imageUrl: String,
    imageHeight: Dp,
) {

    // The top 60% stays fully transparent, then it darkens linearly to black at 40% alpha at the
    // bottom; for a 120 dp box the fade starts at 72 dp.
    val gradient = Brush.verticalGradient(
        0.6f to Color.Transparent,
        1.0f to Color.Black.copy(alpha = 0.4f)
    )

    Box(
        modifier = modifier
            .clip(NestTheme.shape.rounded.small),
        contentAlignment = Alignment.Center
    ) {
        // Only the height is fixed here; Crop scales the picture to cover its bounds and trims
        // whatever overflows.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.height(imageHeight),
            contentScale = ContentScale.Crop,
        )

        OnImageTextLabels(
            modifier = Modifier.padding(NestTheme.size.spacing),
            labels = data.imageLabels,
        )

        // matchParentSize takes the size the other children gave the box without adding any of its
        // own, so the gradient spans exactly the image area.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(brush = gradient)
        )
    }
}

/**
 * Renders a sample card's labels over a remote image fixed at 120 dp high.
 */
@ThemesPreview
@Composable
fun BrokerTipImagePreview() {
    NestApp {
        BrokerTipImage(
            modifier = Modifier,
            data = BrokerTipListingCard.sample.toListingCardData(),
            imageUrl = "http://placekitten.com/g/200/300",
            imageHeight = 120.dp,
        )
    }
}
