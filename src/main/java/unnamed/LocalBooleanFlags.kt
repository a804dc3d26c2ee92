/*
 * Provides a Boolean composition local that reads false wherever no provider sets it.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalBooleanFlag: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
