/*
 * Composition local for a nullable color; reads outside any provider get Color.Black.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

public val LocalBlackColor: ProvidableCompositionLocal<Color?> = compositionLocalOf { Color.Black }
