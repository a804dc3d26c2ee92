/*
 * Builds the map base from a builder plus an eight-slot array, each slot holding a fresh
 * ValuesNodeIterator.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.immutableMap.c

internal class PersistentMapImpl<K, V>(builder: PersistentHashMapBuilder<K, V>) :
    PersistentHashMapBase<K, V, V>(builder, Array<c<K, V, V>>(8) { ValuesNodeIterator<K, V>() })
