/*
 * Provides a read-only collection view of a persistent hash map's values. Size and membership
 * queries go to the map, and iteration walks its root node.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator

internal class PersistentHashMapValues<K, V>(
    private val map: PersistentHashMap<K, V>
    ) : AbstractCollection<V>(), ExtendedCollection<V> {

        override fun contains(element: V): Boolean {
            return map.containsValue(element)
        }

        override val size: Int
            get() = map.size

        override fun iterator(): Iterator<V> {
            return PersistentHashMapValuesIterator(map.node)
        }
    }
