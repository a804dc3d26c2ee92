/*
 * Composition local for a color that falls back to DefaultColorProvider's black when no ancestor
 * provides one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalDefaultColor: ProvidableCompositionLocal<Color> = compositionLocalOf(defaultFactory = DefaultColorProvider)
