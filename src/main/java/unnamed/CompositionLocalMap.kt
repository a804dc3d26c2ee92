/*
 * A read-only lookup from composition local keys to values, with one shared empty instance backed
 * by a persistent hash map.
 */
package unnamed

import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf

internal interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocalKey<T>): T?

    companion object {
        val emptyMap: CompositionLocalMap = persistentCompositionLocalHashMapOf()
    }
}
