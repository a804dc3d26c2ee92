/*
 * Supplies Material 3 defaults for an adaptive navigation suite. colors builds
 * NavigationSuiteColors from the suite's own container and content colors plus those of the wide
 * rail, bar, rail and drawer. itemColors bundles the item colors of the bar, rail and drawer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.WideNavigationRailColors
import androidx.compose.material3.WideNavigationRailDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors

object NavigationSuiteDefaults {
    /** Arrangement that places the items at the top. */
    val TOP_ARRANGEMENT = Arrangement.Top

    /**
     * Colors of the navigation suite: its own container and content colors, the wide navigation
     * rail colors and a container and content color for the bar, the rail and the drawer.
     */
    @Composable
    fun colors(
        containerColor: Color = androidx.compose.material3.l1.c(),
        contentColor: Color = androidx.compose.material3.l1.b(),
        wideNavigationRailColors: WideNavigationRailColors =
            WideNavigationRailDefaults.colors(),
        navigationBarContainerColor: Color = NavigationBarColorDefaults.containerColor(),
        navigationBarContentColor: Color = contentColorFor(navigationBarContainerColor),
        navigationRailContainerColor: Color = NavigationRailColorDefaults.containerColor(),
        navigationRailContentColor: Color = contentColorFor(navigationRailContainerColor),
        navigationDrawerContainerColor: Color = NavigationDrawerColorDefaults.containerColor(),
        navigationDrawerContentColor: Color = contentColorFor(navigationDrawerContainerColor),
    ): NavigationSuiteColors {
        // Arguments are passed by position, so their order must match the NavigationSuiteColors
        // constructor. Each content color defaults to contentColorFor its own container color. For
        // example, passing only a bar container of the theme's primary color gives onPrimary as
        // the bar content color. A color outside the theme falls back to the current
        // LocalContentColor.
        return NavigationSuiteColors(
            containerColor,
            contentColor,
            wideNavigationRailColors,
            navigationBarContainerColor,
            navigationBarContentColor,
            navigationRailContainerColor,
            navigationRailContentColor,
            navigationDrawerContainerColor,
            navigationDrawerContentColor,
        )
    }

    /** Item colors for the navigation bar, the navigation rail and the navigation drawer. */
    @Composable
    fun itemColors(
        navigationBarColors: NavigationBarItemColors =
            androidx.compose.material3.NavigationBarItemDefaults.colors(),
        navigationRailColors: NavigationRailItemColors =
            NavigationRailItemDefaults.colors(),
        navigationDrawerColors: ButtonColors2 =
            NavigationDrawerItemDefaults.colors(),
    ): NavigationItemColors2 {
        // Also passed by position: the bar, rail and drawer colors must stay in
        // NavigationItemColors2's parameter order.
        return NavigationItemColors2(
            navigationBarColors,
            navigationRailColors,
            navigationDrawerColors,
        )
    }
}
