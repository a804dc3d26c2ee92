/*
 * Lazily created static composition locals defaulting to ComponentConfig(false) and
 * Color.Unspecified.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

internal val configLocal by lazy { staticCompositionLocalOf { ComponentConfig(false) } }
internal val colorLocal by lazy { staticCompositionLocalOf<Color> { Color.Unspecified } }
