package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda that renders [RoomsPage] with one to six rooms and two selected.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RoomsPageKt` {
    internal val `lambda$750209371`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 750209371,
            tracked = false,
            block = @Composable {
                // 2 lies within the 1..6 options, so one option shows as picked.
                val selected = 2
                // onPick is a no-op, so the pick stays on 2.
                RoomsPage(roomOptions = 1..6, selected = selected, onPick = {
                })
            }
        ) as @Composable () -> Unit
}
