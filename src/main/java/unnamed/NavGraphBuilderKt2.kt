package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Builds a nested navigation graph with a typed route and adds it to this builder.
 *
 * @param route this graph's route
 * @param startDestination the starting destination's route for this graph
 * @param typeMap map of destination arguments' kotlin type [KType] to its respective [NavType]
 * @param builder the builder used to construct the graph
 */
fun <T : Any> NavGraphBuilder.navigation(
    route: KClass<T>,
    startDestination: Any,
    typeMap: Map<KType, NavType<*>>,
    builder: NavGraphBuilder.() -> Unit
) {
    // The nested builder shares this builder's navigator provider. destination() builds the graph
    // only after the lambda has configured it.
    destination(NavGraphBuilder(provider, startDestination, route, typeMap).apply(builder))
}
