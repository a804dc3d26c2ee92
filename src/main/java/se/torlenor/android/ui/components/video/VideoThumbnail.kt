/*
 * Draws a tappable video thumbnail: an image loaded asynchronously from imageUrl with a 64 dp play
 * icon centred on top. A tap passes the caller videoUrl after appendLayoutPlainParam has been
 * applied, not the raw URL. The preview wraps the shared sample lambda from ComposableSingletons
 * in NestApp under the ThemesPreview annotation.
 */
package se.torlenor.android.ui.components.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.R.drawable as DrawableIds
import unnamed.NestApp
import unnamed.R.string as StringIds

@Composable
fun VideoThumbnail(
  imageUrl: String,
  videoUrl: String,
  onClick: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  // The caller's modifier is applied before fillMaxWidth, so the box always spans the width;
  // callers set height or padding through modifier. The whole box is the click target, so a tap on
  // the image or on the icon triggers the same onClick.
  Box(
      modifier = modifier
          .fillMaxWidth()
          .clickable(onClick = {
            onClick(videoUrl.appendLayoutPlainParam())
          })
  ) {
    // The same fallback painter shows while loading and on failure, so a slow load and a broken
    // URL look the same. Crop fills the width and trims any overflow.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(),
        placeholder = fallbackImagePainter(),
        error = fallbackImagePainter(),
        contentScale = ContentScale.Crop
    )
    // Drawn after the image, so it sits on top; it carries the only content description here,
    // since the image passes null.
    Image(
        painter = painterResource(DrawableIds.il_video_play_button),
        contentDescription = stringResource(StringIds.play_video),
        modifier = Modifier
            .align(Alignment.Center)
            .size(64.dp)
    )
  }
}

@ThemesPreview
@Composable
fun VideoThumbnailPreview() {
  // Passes the singleton lambda, so the preview content is one stored instance rather than a new
  // lambda.
  NestApp(ComposableSingletons.VideoThumbnailKt.lambda735924399)
}
