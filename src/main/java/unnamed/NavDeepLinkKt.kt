/*
 * Builds NavDeepLink objects from a DSL block through NavDeepLinkFactory. The typed variant also
 * passes a route class, a route string and a type map for the arguments.
 */
package unnamed

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

public fun navDeepLink(
    block: NavDeepLinkDslBuilder.() -> Unit,
): NavDeepLink = NavDeepLinkFactory.createDeepLink(block)

public fun <T : Any> typedNavDeepLink(
    routeClass: KClass<T>,
    route: String,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    block: NavDeepLinkDslBuilder.() -> Unit,
): NavDeepLink = NavDeepLinkFactory
    .createTypedDeepLink(routeClass, route, typeMap, block)
