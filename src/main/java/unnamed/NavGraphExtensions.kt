package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Adds a destination for the given KClass by delegating to the [navigation] DSL extension.
 */
internal fun <T : Any> NavGraphBuilder.addDestination(
    klass: KClass<T>,
    route: Any,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    block: NavGraphBuilder.() -> Unit
) {
    // typeMap supplies the NavType for each custom argument type used in the route.
    navigation(klass, route, typeMap, block)
}
