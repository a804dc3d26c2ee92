package se.torlenor.android.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import unnamed.AnimatedVisibilityScopeWrapper
import unnamed.LocalScope

internal class AnimatingComposableDefault(
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    @Composable
    public operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Exposes the animation scope through LocalScope so nested content can
        // read it without it being passed down.
        CompositionLocalProvider(LocalScope provides AnimatedVisibilityScopeWrapper(scope)) {
            AnimatingComposableContent(content, scope, it)()
        }
    }
}
