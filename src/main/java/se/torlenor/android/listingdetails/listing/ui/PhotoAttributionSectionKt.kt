/*
 * Renders a one-row photo credit from a PhotoAttributionState: an optional logo followed by the
 * photographer's name. The row becomes clickable only when the state carries an onClick handler,
 * and a preview shows the section inside NestApp with sample data.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.NestApp
import unnamed.PhotoAttributionState

@Composable
public fun PhotoAttributionSection(
  modifier: Modifier = Modifier,
  state: PhotoAttributionState,
) {
  // A null onClick yields a plain Modifier, so the row then has no click handling or ripple.
  val clickableModifier = state.onClick?.let {
    Modifier.clickable { it() }
  } ?: Modifier

  // The click area is applied before the padding, so taps on the padded edges still register, and
  // the caller's modifier comes last.
  Row(
    modifier = Modifier
      .fillMaxTorlenorContentWidth()
      .then(clickableModifier)
      .padding(horizontal = NestTheme.size.edgePadding, vertical = 0.dp)
      .then(modifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // When logoUrl is null no image is drawn; the request adds an SVG decoder, and a null
    // contentDescription marks the logo as decorative.
    state.logoUrl?.let {
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(it)
          .decoderFactory(SvgDecoder.Factory())
          .build(),
        contentDescription = null,
        modifier = Modifier
          .size(NestTheme.size.iconLarge)
          .border(NestTheme.size.borderWidth, Color.White),
        contentScale = ContentScale.Crop
      )
    }

    // The start padding always applies, so without a logo the name sits two edge paddings in.
    Text(
      text = state.photographerName,
      modifier = Modifier.padding(start = NestTheme.size.edgePadding),
      color = NestTheme.colors.text.secondary,
      style = NestTheme.typography.caption,
    )
  }
}

@FullPreview
@Composable
public fun PhotographerSectionPreview() {
  // onClick is null here, so the preview shows the non-clickable row.
  NestApp {
    PhotoAttributionSection(
      state = PhotoAttributionState(
        photographerName = "Photo Studio, Jane Doe",
        logoUrl = "https://static.example/media/logo.svg",
        onClick = null
      )
    )
  }
}
