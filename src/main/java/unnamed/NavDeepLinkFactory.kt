package unnamed

import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

object NavDeepLinkFactory {
    /**
     * This deepLinkFactory will create a [NavDeepLink] that contains typed NavArguments
     * @param basePath The base path of the uri
     * @param deepLinkBuilder lambda where builder will provide methods to build a NavDeepLink
     * @return The built NavDeepLink
     */
    fun <T : Any> createTypedDeepLink(
        route: KClass<T>,
        basePath: String,
        typeMap: Map<KType, NavType<*>>,
        deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
    ): NavDeepLink {
        // basePath, route and typeMap are fixed here; the lambda can only add to this builder.
        val builder = NavDeepLinkDslBuilder(basePath, route, typeMap)
        // The lambda must run before build, or its settings are not in the result.
        builder.deepLinkBuilder()
        return builder.build()
    }

    /**
     * This deepLinkFactory will create a [NavDeepLink]
     * @param deepLinkBuilder lambda where builder will provide methods to build a NavDeepLink
     * @return The built NavDeepLink
     */
    fun createDeepLink(
        deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
    ): NavDeepLink {
        // No base path or route here, so the deep link comes wholly from the lambda.
        val builder = NavDeepLinkDslBuilder()
        builder.deepLinkBuilder()
        return builder.build()
    }
}
