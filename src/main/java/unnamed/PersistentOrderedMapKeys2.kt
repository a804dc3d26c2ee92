/*
 * Presents the keys of a PersistentOrderedMap as a read-only set view. Size and membership are
 * delegated to the map, and iteration goes through PersistentOrderedMapIterator over the same map.
 */
package unnamed

import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap

internal class PersistentOrderedMapKeys2<E, V>(
    private val map: PersistentOrderedMap<E, V>
) : AbstractSet<E>(), ReadOnlySet<E> {
    override val size: Int get() = map.size

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<E> {
        return PersistentOrderedMapIterator(map)
    }
}
