package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders a modal wide navigation rail.
 */
internal interface NavigationRailRenderer {
    @Composable
    fun ModalWideNavigationRail(params: WideNavigationRailParams)
}
