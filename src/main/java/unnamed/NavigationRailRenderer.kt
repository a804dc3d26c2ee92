package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders a modal wide navigation rail.
 */
interface NavigationRailRenderer {
    @Composable
    fun ModalWideNavigationRail(params: WideNavigationRailParams)
}
