/*
 * Accepts every navigation destination and gives none a description. Two filters count as equal
 * exactly when their runtime classes match, so subclasses never equal the base.
 */
package unnamed

import androidx.navigation.NavDestination

open class NavDestinationFilter : ComponentFilter<NavDestination> {

    override fun accept(component: NavDestination) = true

    override fun describe(component: NavDestination) = null

    override fun equals(other: Any?) = javaClass == other?.javaClass

    override fun hashCode() = javaClass.hashCode()
}
