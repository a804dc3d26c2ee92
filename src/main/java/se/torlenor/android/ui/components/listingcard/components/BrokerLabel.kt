/*
 * Draws a broker badge as one rounded row with an inverse background, holding the broker's picture
 * followed by the broker's name. Nothing is drawn when the name is empty. The row's height comes
 * from its content, and the picture takes that height to stay square. A preview renders the badge
 * inside the app theme with sample data.
 */
package se.torlenor.android.ui.components.listingcard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackBrokerImagePainter
import se.torlenor.android.ui.utils.preview.AccessibilityPreview

import unnamed.NestApp
import unnamed.R

@Composable
fun OnImageBrokerInfo(
    brokerInfo: ListingCardData.BrokerInfo,
    modifier: Modifier = Modifier,
) {
    // Only the name decides whether the badge appears, and the image model is not checked here.
    if (brokerInfo.name.isNotEmpty()) {
        // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height. This
        // lets the picture match a two-line name instead of sizing on its own.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Max)
                .clip(NestTheme.shape.rounded.small)
                .background(NestTheme.colors.surface.baseInverse),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The picture is at least 40dp tall, and its width follows its height at 1:1. A taller
            // row therefore widens the square too. Crop fills the square, anchored at the start
            // edge.
            AsyncImage(
                modifier = Modifier
                    .heightIn(min = 40.dp)
                    .aspectRatio(1f),
                model = brokerInfo.image,
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop,
                contentDescription = stringResource(id = R.string.broker_image_content_description),
                placeholder = fallbackBrokerImagePainter(),
            )
            // The name is capped at two lines with an ellipsis. LineBreak.Paragraph asks for the
            // higher-quality line-breaking preset meant for multi-line text.
            Text(
                modifier = Modifier.padding(horizontal = NestTheme.size.medium),
                text = brokerInfo.name,
                style = NestTheme.typography.tagLabelEmphasis.copy(
                    lineBreak = LineBreak.Paragraph,
                ),
                color = NestTheme.colors.text.primaryInverse,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

@AccessibilityPreview
@Composable
private fun Preview() {
    NestApp {
        OnImageBrokerInfo(
            brokerInfo = ListingCardData.BrokerInfo(
                name = "Broker",
                image = "",
                showAsImageLabel = true,
            ),
        )
    }
}
