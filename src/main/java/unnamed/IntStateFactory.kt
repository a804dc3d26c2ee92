package unnamed

import androidx.compose.runtime.mutableIntStateOf

/**
 * Creates an [IntValueProperty] holding the given [value].
 */
fun mutableIntState(value: Int): IntValueProperty = mutableIntStateOf(value)
