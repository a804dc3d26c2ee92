/*
 * Composition local for Defaults; readers with no provider above them get a new Defaults().
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalDefaults: ProvidableCompositionLocal<Defaults> = compositionLocalOf { Defaults() }
