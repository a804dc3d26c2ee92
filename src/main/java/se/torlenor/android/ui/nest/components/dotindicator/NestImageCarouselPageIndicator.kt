/*
 * Draws a row of small circular dots on a translucent dark, rounded strip to mark which carousel
 * item is visible. NestImageCarouselPageIndicator rejects unsupported counts. It then emits one
 * DotIndicator for each index from 0 up to mediaCount minus one, and only the index equal to
 * currentlyVisibleItem is drawn in white. The preview wraps the singleton's content in NestApp.
 */
package se.torlenor.android.ui.nest.components.dotindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.black30
import unnamed.NestApp
import unnamed.white
import unnamed.white30

@Composable
private fun DotIndicator(isSelected: Boolean) {
  Box(
      modifier = Modifier
          .size(NestTheme.size.xxSmall)
          .clip(CircleShape)
          .background(if (isSelected) white else white30))
}

/**
 * If currentlyVisibleItem falls outside 0 until mediaCount, every dot is drawn unselected and no
 * error is raised.
 */
@Composable
fun NestImageCarouselPageIndicator(
  mediaCount: Int,
  currentlyVisibleItem: Int,
  modifier: Modifier = Modifier
) {
  // Accepted counts are 2 through 6. A count of 1 or 7 reaches error, so callers with a single
  // image or more than six must not use this indicator.
  if (mediaCount < 2 || mediaCount >= 7) {
    error("Indicator only supports between 2 and 6 dots")
  }
  // Clipping comes before the background so the black30 fill takes the rounded shape, and padding
  // comes after it so the dots sit inside the fill.
  Row(
      modifier = modifier
          .clip(NestTheme.shape.rounded.medium)
          .background(black30)
          .padding(NestTheme.size.xSmall),
      horizontalArrangement = Arrangement.spacedBy(NestTheme.size.xSmall, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically) {
    (0 until mediaCount).forEach { index ->
      DotIndicator(isSelected = index == currentlyVisibleItem)
    }
  }
}

@ThemesPreview
@Composable
fun NestImageCarouselPageIndicatorPreview() {
  NestApp(ComposableSingletonsNestImageCarouselPageIndicator.previewContent)
}
