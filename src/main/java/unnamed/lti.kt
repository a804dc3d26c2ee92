/*
 * Read-only view of a PersistentHashMap's keys. Membership and size come from the map, and
 * iteration walks the map's root trie node.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

internal class lti<K, V>(internal val map: PersistentHashMap<K, V>) : SetBase<K>(), ReadOnlySet<K> {
    override fun contains(element: K): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<K> = ImmutableTrieMap(map.node)
}
