/*
 * Registers a typed navigation destination with the same options as composable<T>, then wraps the
 * destination's animated visibility scope in an AnimatedVisibilityScopeWrapper. That wrapper is
 * both the receiver of the content lambda and the value published through LocalScope, so
 * composables nested anywhere below can reach it without passing it down. Pop transitions default
 * to the given enter and exit transitions, so one pair covers both directions unless overridden.
 */
package se.torlenor.android.ui.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import kotlin.reflect.KType

import unnamed.AnimatedScope
import unnamed.AnimatedVisibilityScopeWrapper
import unnamed.LocalScope

// Like composable<T>, but also provides the animated scope to the content through LocalScope
inline fun <reified T : Any> NavGraphBuilder.animatingComposable(
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    noinline sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    crossinline content: @Composable AnimatedScope.(NavBackStackEntry) -> Unit,
) = composable<T>(
    typeMap = typeMap,
    deepLinks = deepLinks,
    enterTransition = enterTransition,
    exitTransition = exitTransition,
    popEnterTransition = popEnterTransition,
    popExitTransition = popExitTransition,
    sizeTransform = sizeTransform,
) { entry ->
    val scope = AnimatedVisibilityScopeWrapper(this@composable)
    // Providing the wrapper here means anything deeper in content reads the same instance that
    // content receives as its receiver.
    CompositionLocalProvider(LocalScope provides scope) {
        // content is crossinline because it runs inside the destination lambda, so it cannot
        // return non-locally from animatingComposable.
        scope.content(entry)
    }
}
