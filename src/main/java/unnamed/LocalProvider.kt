package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ProvidableCompositionLocal as CompositionLocalKey

/**
 * Provides values for composition locals and reads them back from a composition local map.
 */
interface LocalProvider<T> {

    /**
     * Returns the [ProvidedValue] that sets this provider's value for [local].
     */
    fun provides(local: CompositionLocalKey<T>): ProvidedValue<T>

    /**
     * Reads the value from the given [map].
     */
    fun read(map: androidx.compose.runtime.CompositionLocalMap): T
}
