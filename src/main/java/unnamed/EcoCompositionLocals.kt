package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * Composition local whose default value comes from [ThemeColors2.getDefaultEco].
 */
val ecoLocal = compositionLocalOf { ThemeColors2.getDefaultEco() }
