/*
 * Read-only entry-set view over a persistent ordered map. Size, iteration and membership checks
 * all go straight to the wrapped map, so nothing is copied.
 */
package unnamed

import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import kotlinx.collections.immutable.internal.MapImplementation

internal class OrderedMapEntries<K, V>(val map: PersistentOrderedMap<K, V>) :
    AbstractSet<Map.Entry<K, V>>(),
    ReadOnlySet<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    override fun iterator() = OrderedMapIterator(map)

    /**
     * An entry counts as present by MapImplementation.containsEntry against the map, not by
     * searching the iterator.
     */
    override fun contains(element: Map.Entry<K, V>): Boolean = MapImplementation.containsEntry(map, element)
}
