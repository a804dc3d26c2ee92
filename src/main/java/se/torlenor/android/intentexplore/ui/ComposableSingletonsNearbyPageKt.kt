/*
 * Renders NearbyPage with every NearbyCategory entry, two of them preselected, and a no-op toggle
 * callback. The composable is created once and shared.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda that renders [NearbyPage] with all categories and two selected.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$NearbyPageKt` {
    internal val `lambda$138147063`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 138147063,
            tracked = false,
            block = @Composable {
                // The list keeps the enum's declaration order, so adding a constant adds it to the
                // page.
                val categories = NearbyCategory.entries.toList()
                val selected =
                    setOf<NearbyCategory>(NearbyCategory.RESTAURANTS_AND_CAFES,
                                           NearbyCategory.PUBLIC_TRANSPORT)
                NearbyPage(categories = categories, selected = selected, onToggle = {
                })
            }
        ) as @Composable () -> Unit
}
