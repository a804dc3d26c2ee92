/*
 * Map entry whose setValue stores a new LinkedValue under its key in the backing mutable map.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry

internal class PersistentMapEntry<K, V>(
    private val mutableMap: MutableMap<K, LinkedValue<V>>,
    key: K,
    private var links: LinkedValue<V>
) : MapEntry<K, V>(key, links.value), MutableMap.MutableEntry<K, V> {

    /**
     * Reads from links, so it reflects setValue rather than the value first passed to MapEntry.
     */
    override val value: V
        get() = links.value

    override
    fun setValue(newValue: V): V {
        val oldValue = links.value
        links = links.withValue(newValue)
        mutableMap[key] = links
        return oldValue
    }
}
