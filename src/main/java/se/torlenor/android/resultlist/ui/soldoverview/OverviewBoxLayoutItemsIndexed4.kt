package se.torlenor.android.resultlist.ui.soldoverview

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Content of an overview box grid item: shows the box for the item at the given index.
 */
class OverviewBoxLayoutItemsIndexed4(
    private val items: List<OverviewBoxItem>,
    private val chartHeight: Float,
) {

    /**
     * The chartHeight value is read as dp, so a chartHeight of 300f gives boxes 150.dp high.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val item = items[index]
        // Each box takes half of the chart height
        OverviewBox(
            title = item.title,
            value = item.value,
            description = item.description,
            height = Dp(chartHeight / 2),
        )
    }
}
