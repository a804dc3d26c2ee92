/*
 * Iterates a persistent ordered map's keys, starting at its first key and looking entries up in
 * its hash map through PersistentMapState, which keeps the position.
 */
package unnamed

import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap

internal class PersistentOrderedMapIterator<K, V>(
    map: PersistentOrderedMap<K, V>,
) : Iterator<K> {
    private val state = PersistentMapState(map.firstKey, map.hashMap)

    override fun hasNext() = state.hasNext()

    override fun next(): K {
        // The key is read before state advances, so next() returns the current key and not the
        // following one.
        val k = state.currentKey()
        state.next()
        @Suppress("UNCHECKED_CAST")
        return k as K
    }
}
