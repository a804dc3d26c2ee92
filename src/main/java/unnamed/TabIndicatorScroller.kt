/*
 * scrollToTab is the entry point and records each index it handles in lastSelectedTab, so repeated
 * calls with the same index do nothing. calculateScrollOffset turns tab positions into a pixel
 * offset, and the scroll runs as an animation launched in the given coroutine scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabPosition
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the tab row so that the selected tab is centered in the viewport,
 * clamped to the scrollable range.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TabIndicatorScroller(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
    private val animationSpec: AnimationSpec<Float>,
) {
    /**
     * Null until the first call; it is updated even when the index has no tab position.
     */
    private var lastSelectedTab: Int? = null

    private fun calculateScrollOffset(
        tabPosition: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>
    ): Int {
        val containerWidth = with(density) { tabPositions.last().right.roundToPx() } + edgeOffset
        // Example: with tabs ending at 500px, edgeOffset 20 and maxValue 220, containerWidth is
        // 520, viewportWidth 300 and scrollRange 220; a tab at left 400 and width 100 gives 400 -
        // (150 - 50) = 300, which is clamped to 220.
        val viewportWidth = containerWidth - scrollState.maxValue
        val scrollRange = containerWidth - viewportWidth
        val left = with(density) { tabPosition.left.roundToPx() }
        val tabWidth = with(density) { tabPosition.width.roundToPx() }
        return (left - (viewportWidth / 2 - tabWidth / 2)).coerceIn(0, scrollRange.coerceAtLeast(0))
    }

    fun scrollToTab(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        if (lastSelectedTab == null || lastSelectedTab != selectedTab) {
            lastSelectedTab = selectedTab
            tabPositions.getOrNull(selectedTab)?.let {
                val scrollOffset = calculateScrollOffset(it, density, edgeOffset, tabPositions)
                // No animation is launched when the scroll position already equals the target
                // offset.
                if (scrollState.value != scrollOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            value = scrollOffset,
                            animationSpec = animationSpec
                        )
                    }
                }
            }
        }
    }
}
