/*
 * Holds one composable lambda that stacks two image-carousel page indicators in a column, with a
 * themed small spacer between them, for NestImageCarouselPageIndicatorPreview to render inside
 * NestApp.
 */
package se.torlenor.android.ui.nest.components.dotindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletonsNestImageCarouselPageIndicator {
  // Preview content: two indicators on contrasting backgrounds
  internal val previewContent: @Composable () -> Unit = {
    Column {
      // The index is zero-based, so 2 highlights the third of five dots; both counts stay inside
      // the indicator's accepted range of 2 through 6.
      NestImageCarouselPageIndicator(
          mediaCount = 5,
          currentlyVisibleItem = 2,
          modifier = Modifier.background(Color.White))
      Spacer(Modifier.height(NestTheme.size.small))
      NestImageCarouselPageIndicator(
          mediaCount = 4,
          currentlyVisibleItem = 1,
          modifier = Modifier.background(Color.Gray))
    }
  }
}
