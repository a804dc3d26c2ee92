/*
 * Read-only view of a PersistentOrderedMap's values: size and contains delegate to the map, and
 * iteration walks the values through OrderedMapValuesIterator.
 */
package unnamed

import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap

internal class PersistentValuesCollection<K, V>(private val map: PersistentOrderedMap<K, V>) : AbstractCollection<V>(), ExtendedCollection<V> {
    override fun contains(element: V): Boolean {
        return this.map.containsValue(element)
    }

    override val size: Int
        get() = this.map.size

    override fun iterator(): Iterator<V> {
        return OrderedMapValuesIterator(this.map)
    }
}
