/*
 * Bundles item color sets for Material 3 navigation bar, rail and drawer, so one value can style
 * each component.
 */
package unnamed

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationDrawerItemColors

class NavigationItemColors(
    val navigationBarColors: NavigationBarItemColors,
    val navigationRailColors: NavigationRailItemColors,
    val navigationDrawerColors: NavigationDrawerItemColors,
) {

}
