/*
 * Lays out a broker promotion card as three layers stacked in one centered Box: a background
 * image, a translucent dark overlay, and a column with the avatar, subtitle, broker name and title
 * in white. Every piece of content comes from a single BrokerGalleryHighlight. The card's size
 * comes from the caller's modifier, because each layer only fills the Box.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview

import unnamed.black30
import unnamed.BrokerGalleryHighlight
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import unnamed.NestApp
import unnamed.white

@Composable
fun BrokerHighlight(
  highlight: BrokerGalleryHighlight,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    // The image is only a backdrop, so it has no content description. fillMaxSize ties it to the
    // Box's bounds, and the aspect-ratio resizing flag is turned off here.
    ScalingImage(
      image = highlight.backgroundImage,
      modifier = Modifier
        .fillMaxSize(),
      contentDescription = null,
      resizeParentToImageAspectRatio = false,
    )

    // Tinted overlay that keeps the text readable on top of the image
    Box(
      modifier = Modifier
        .background(black30)
        .fillMaxSize(),
    )

    // The Box's Center alignment centers this wrap-content column both ways, so the group sits in
    // the middle of the image. Arrangement.Top just packs the children with no extra gaps, and the
    // horizontal padding keeps the centered text away from the card edges.
    Column(
      modifier = Modifier
        .padding(horizontal = NestTheme.size.medium),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top,
    ) {
      // The avatar is loaded asynchronously from thumbnailUrl through Coil, and the painter is
      // remembered across recompositions so the load is not started again.
      NestAvatar(
        img = rememberAsyncImagePainter(highlight.thumbnailUrl),
        size = AvatarSize.XtraLarge,
        addBorder = false,
      )

      Spacer(modifier = Modifier.height(NestTheme.size.xs))

      // Spacing between items runs xs under the avatar, xxs between subtitle and name, and small
      // before the title, so the subtitle and name read as one group.
      Text(
        text = highlight.subtitle,
        color = white,
        textAlign = TextAlign.Center,
        style = NestTheme.typography.label,
      )
      Text(
        modifier = Modifier.padding(top = NestTheme.size.xxs),
        text = highlight.brokerName,
        color = white,
        textAlign = TextAlign.Center,
        style = NestTheme.typography.heading,
        fontWeight = FontWeight.Bold,
      )
      Spacer(modifier = Modifier.height(NestTheme.size.small))

      Text(
        text = highlight.title,
        color = white,
        textAlign = TextAlign.Center,
        style = NestTheme.typography.body,
      )
    }
  }
}

/**
 * Renders the bundled BROKER_HIGHLIGHT sample at full width inside the app theme.
 */
@AccessibilityPreview
@Composable
fun BrokerHighlightPreview() {
  NestApp {
    BrokerHighlight(
      highlight = BrokerGalleryHighlight.BROKER_HIGHLIGHT,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}
