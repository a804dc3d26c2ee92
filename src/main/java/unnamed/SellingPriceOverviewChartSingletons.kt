/*
 * Keeps two composable lambdas as shared single instances. One draws SellingPriceOverviewChart
 * with its DEFAULT data and the other draws the empty chart, and both wrap their content height.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.search.impl.resultlist.components.soldoverview.EmptySellingPriceOverviewChart
import se.torlenor.android.search.impl.resultlist.components.soldoverview.SellingPriceOverviewChart

internal object SellingPriceOverviewChartSingletons {
    /**
     * The lambda is created once when the object is initialised, so every caller receives the same
     * instance.
     */
    val sellingPriceOverviewChart: @Composable () -> Unit = {
        SellingPriceOverviewChart(Modifier.wrapContentHeight(), SellingPriceOverviewChartData.DEFAULT)
    }

    val emptySellingPriceOverviewChart: @Composable () -> Unit = {
        EmptySellingPriceOverviewChart(Modifier.wrapContentHeight())
    }
}
