/*
 * Holds a fixed composable lambda that draws VideoThumbnail full width and 280 dp tall with bare
 * scheme-only URLs, serving as sample content for previews.
 */
package se.torlenor.android.ui.components.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object ComposableSingletons {

  object VideoThumbnailKt {

    /**
     * The onClick ignores the URL it receives, so tapping this sample does nothing.
     */
    internal val lambda735924399: @Composable () -> Unit = {
      VideoThumbnail(
          imageUrl = "https://",
          videoUrl = "https://",
          onClick = {},
          modifier = Modifier
              .fillMaxWidth()
              .height(Dp(value = 280f))
      )
    }
  }
}
