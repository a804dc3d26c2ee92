package se.torlenor.android.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Maps the available width to a width class; upper bounds are exclusive.
@Composable
fun calculateWindowWidth(width: Dp) = when (width) {
    in 0.dp..<320.dp -> WindowWidthClass.Compact
    in 320.dp..<640.dp -> WindowWidthClass.Medium
    in 640.dp..<1024.dp -> WindowWidthClass.Expanded
    else -> WindowWidthClass.Large
}

/** The width classes, narrowest first. */
enum class WindowWidthClass { Compact, Medium, Expanded, Large }
