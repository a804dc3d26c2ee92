package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.internal.MapImplementation

/**
 * View of the entries of a [PersistentHashMap] as a set of [Map.Entry] elements.
 */
internal class PersistentHashMapEntries<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    /**
     * An entry matches only if the map holds its key with an equal value.
     */
    override fun contains(element: Map.Entry<K, V>): Boolean = MapImplementation.containsEntry(map, element)

    /**
     * Iteration starts from the map's root node. The map is persistent, so this view never changes
     * underneath it.
     */
    override fun iterator(): Iterator<Map.Entry<K, V>> = PersistentHashMapIterator(map.node)
}
