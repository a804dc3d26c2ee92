package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether animated content starts out visible instead of animating in (the app animates; previews
 * and screenshots provide true to show the end state).
 */
val LocalInitiallyVisible = staticCompositionLocalOf { false }
