/*
 * Shows a horizontal pager whose fixed page width is worked out from the measured container, so
 * visibleItems cards fit with a slice of the next card showing. The caller owns the PagerState and
 * draws each page from its list item.
 */
package se.torlenor.android.ui.components.pager

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import se.torlenor.android.ui.nest.theme.NestTheme

private const val NEXT_CARD_PEEK_FRACTION = 0.10f

@Composable
fun <T> PeekingHorizontalPager(modifier: Modifier = Modifier, visibleItems: Int, state: PagerState, list: List<T>, content: @Composable (itemWidth: Dp, item: T, page: Int) -> Unit) {
    BoxWithConstraints(modifier then Modifier.padding(vertical = NestTheme.size.contentPadding)) {
        val startPadding = NestTheme.size.itemSpacing
        val endPadding = NestTheme.size.itemSpacing

        val availWidth = maxWidth
        // This is the width left after one spacing per visible card plus the end spacing, in Dp.
        // For example, 360dp with 16dp spacing and 2 items gives 360-32-16=312dp, so each card is
        // 312/1.1/2 ≈ 141.8dp.
        val freePixels = availWidth - (startPadding * visibleItems) - endPadding

        // Fits visibleItems cards and leaves a fraction of the next card visible.
        val itemWidth = freePixels / (1 + NEXT_CARD_PEEK_FRACTION) / visibleItems

        HorizontalPager(
            state = state,
            modifier = Modifier.padding(vertical = NestTheme.size.contentPadding),
            contentPadding = PaddingValues(horizontal = NestTheme.size.itemSpacing),
            pageSize = PageSize.Fixed(itemWidth),
            beyondViewportPageCount = 1,
            pageSpacing = NestTheme.size.itemSpacing,
        ) { page ->
            content(itemWidth, list[page], page)
        }
    }
}
