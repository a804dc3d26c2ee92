/*
 * Maps a width in dp to one of four width classes using half-open bands: below 320, 320 to below
 * 640, 640 to below 1024, and everything else.
 */
package se.torlenor.android.common_compose.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.rangeUntil
import se.torlenor.android.common_compose.base.FormFactor.WindowWidth

/** The width classes, narrowest first, so callers compare them (`<= WindowWidth.Medium`). */
object FormFactor {
    enum class WindowWidth { Compact, Medium, Expanded, Large }
}

@Composable
fun calculateWindowWidth(width: Dp): WindowWidth {
    return when {
        width in 0.dp.rangeUntil(320.dp) -> WindowWidth.Compact
        width in 320.dp.rangeUntil(640.dp) -> WindowWidth.Medium
        // rangeUntil excludes the upper bound, so 640.dp gives Expanded and 1024.dp falls to
        // Large.
        width in 640.dp.rangeUntil(1024.dp) -> WindowWidth.Expanded
        else -> WindowWidth.Large
    }
}
