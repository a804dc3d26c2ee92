/*
 * Provides preview content in which two six-page IePageIndicator rows sit 16 dp apart and advance
 * on a timer. One remembered page index drives both rows, and the second row is offset by three
 * pages, so the two never show the same page.
 */
package se.torlenor.android.ui.iecomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

object ComposableSingletons {

  object IEPageIndicatorKt {

    internal val lambda46781111: @Composable () -> Unit = {
      var pageIndex by remember { mutableIntStateOf(0) }
      // Advances to the next of the six pages every two seconds.
      LaunchedEffect(Unit) {
        // The first wait comes before the loop, so page 0 stays visible for two seconds before the
        // first advance.
        delay(2000)
        while (true) {
          // Taking the value modulo six keeps the index in 0..5, so 5 wraps to 0.
          pageIndex = (pageIndex + 1) % 6
          delay(2000)
        }
      }
      Column(
          verticalArrangement = Arrangement.spacedBy(16.dp),
          horizontalAlignment = Alignment.Start
      ) {
        IePageIndicator(pageCount = 6, currentPage = pageIndex)
        // For example, when the first row shows page 4, this row shows (4 + 3) % 6 = 1.
        IePageIndicator(pageCount = 6, currentPage = (pageIndex + 3) % 6)
      }
    }
  }
}
