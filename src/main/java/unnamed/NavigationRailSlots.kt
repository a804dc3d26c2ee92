package unnamed

import androidx.compose.runtime.Composable

/**
 * A [Composable] slot API that provides a NavigationRail.
 */
interface NavigationRailSlots {
    /**
     * A [Composable] function that should represent a navigation rail.
     *
     * @param paddedLayout The [PaddedLayout] passed to the navigation rail.
     */
    @Composable
    fun NavigationRail(paddedLayout: PaddedLayout)
}
