/*
 * Static composition local that yields null unless a provider supplies a value; a static local
 * invalidates its whole subtree when the provided value changes.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val DefaultLocal: ProvidableCompositionLocal<LocalContextValue?> = staticCompositionLocalOf(::defaultLocalValue)

fun defaultLocalValue(): LocalContextValue? = null
