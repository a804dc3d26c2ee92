/*
 * A read-only key view of a PersistentOrderedMap: size and contains delegate to the map, and
 * iteration uses an OrderedMapKeyIterator over the same map.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap

internal class OrderedMapKeySet<K, V>(
    val map: PersistentOrderedMap<K, V>
) : AbstractSet<K>(), ExtendedSet<K> {

    override val size: Int
        get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> {
        return OrderedMapKeyIterator(map)
    }
}
