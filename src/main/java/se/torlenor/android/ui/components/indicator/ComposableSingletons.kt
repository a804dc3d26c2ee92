/*
 * Holds one reusable composable lambda that stacks four PagerIndicatorItem calls in a top-start
 * column.
 */
package se.torlenor.android.ui.components.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object ComposableSingletons {
    // Column of indicator items in selected and unselected states
    val pagerIndicatorItems: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first three calls pass equal arguments; the last passes differing ones, 0 and 1,
            // so both pairings are shown.
            PagerIndicatorItem(0, 0)
            PagerIndicatorItem(1, 1)
            PagerIndicatorItem(2, 2)
            PagerIndicatorItem(0, 1)
        }
    }
}
