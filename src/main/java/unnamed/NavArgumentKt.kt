/*
 * Builds a NamedNavArgument by running the caller's block on a new NavArgumentBuilder and pairing
 * the built argument with the name.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder

public inline fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument {
    val builderInstance = NavArgumentBuilder()
    builder.invoke(builderInstance)
    return NamedNavArgument(name, builderInstance.build())
}
