package unnamed

import androidx.compose.runtime.u

/**
 * Creates an [IntValueProperty] holding the given [value].
 */
fun mutableIntState(value: Int): IntValueProperty = u.a(value)
