/*
 * Binds a composable lambda to a fixed AnimatedContentScope and back stack entry, so invoke() runs
 * it with the scope as receiver and the entry as argument.
 */
package se.torlenor.android.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class AnimatingComposableContent(
    private val content: @Composable AnimatedContentScope.(
        NavBackStackEntry,
    ) -> Unit,
    private val scope: AnimatedContentScope,
    private val it: NavBackStackEntry,
) {
    @Composable
    public operator fun invoke() {
        content(
            scope,
            it,
        )
    }
}
