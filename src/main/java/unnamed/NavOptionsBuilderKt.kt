/*
 * Builds NavOptions by applying the given block to a fresh NavOptionsBuilder.
 */
package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

public fun NavigationEvent(
    optionsBuilder: NavOptionsBuilder.() -> Unit,
): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()
