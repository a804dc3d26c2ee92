package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the Nest design system should skip its decorative motion (the user asked the system to
 * reduce motion). Nothing provides it yet, so motion stays on.
 */
val LocalNestReduceMotion = staticCompositionLocalOf { false }
