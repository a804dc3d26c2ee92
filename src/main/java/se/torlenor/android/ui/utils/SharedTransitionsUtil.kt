/*
 * Both modifiers join a composable to a shared transition only when composition locals supply both
 * a shared-transition scope and an animated-visibility scope; otherwise they return the receiver
 * unchanged, so callers outside a transition need no checks.
 */
package se.torlenor.android.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.LocalScope
import unnamed.LocalSharedTransitionScope

@Composable
fun Modifier.sharedBoundsModifier(key: String): Modifier {
    val sharedTransitionScope = LocalSharedTransitionScope.current ?: return this
    val animatedVisibilityScope = LocalScope.current ?: return this

    return with(sharedTransitionScope) {
        // sharedBounds is an extension within the transition scope, hence the with block; elements
        // on both sides that use the same key are animated together.
        this@sharedBoundsModifier.sharedBounds(
            sharedContentState = sharedTransitionScope.rememberSharedContentState(key = key),
            animatedVisibilityScope = animatedVisibilityScope
        )
    }
}

@Composable
fun Modifier.sharedElementModifier(key: String, enabled: Boolean = true): Modifier {
    val sharedTransitionScope = LocalSharedTransitionScope.current ?: return this
    val animatedVisibilityScope = LocalScope.current ?: return this

    // When disabled, the receiver is returned before any shared content state is remembered for
    // key.
    if (!enabled) return this

    return with(sharedTransitionScope) {
        this@sharedElementModifier.sharedElement(
            sharedContentState = sharedTransitionScope.rememberSharedContentState(key = key),
            animatedVisibilityScope = animatedVisibilityScope
        )
    }
}
