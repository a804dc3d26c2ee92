/*
 * Read-only view of a persistent hash map's values. size and contains go to the map, and iteration
 * walks the map's root node.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator

public class PersistentHashMapValues2<K, out V>(private val map: PersistentHashMap<K, V>) : AbstractCollection<V>(), ExtendedCollection2<V> {

    override fun contains(element: @UnsafeVariance V): Boolean = map.containsValue(element)

    /**
     * Size is the map's entry count, so a value stored under two keys is counted twice.
     */
    override val size: Int get() = map.size

    override fun iterator(): Iterator<V> = PersistentHashMapValuesIterator(map.node)
}
