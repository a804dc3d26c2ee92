/*
 * Draws a step indicator for a pager: a thin horizontal line runs behind a row of numbered
 * circles, one per page, spread across the full width. The current page is read from the
 * PagerState and passed to every item, which picks its own fill and label from it. Tablets get
 * 40dp circles and other devices get 32dp.
 */
package se.torlenor.android.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
public fun PagerIndicator(
  pageState: PagerState,
  modifier: Modifier = Modifier,
) {
  val currentPage = pageState.currentPage

  val isRunningOnTablet = LocalContext.current.isRunningOnTablet

  Box(
    modifier = modifier.padding(NestTheme.size.medium),
    contentAlignment = Alignment.Center
  ) {
    // This 2dp line is drawn before the row, so the circles paint over it and it reads as a track
    // joining them.
    Box(
      modifier = Modifier
        .height(2.dp)
        .fillMaxWidth()
        .background(NestTheme.colors.surface.primary)
    )
    // SpaceBetween pins the first and last circles to the row's edges and spreads the rest evenly
    // between them.
    LazyRow(
      modifier = Modifier.fillMaxSize(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      items(pageState.pageCount) {
        // Larger indicator items on tablets
        PagerIndicatorItem(it, currentPage, if (isRunningOnTablet) 40.dp else 32.dp)
      }
    }
  }
}
