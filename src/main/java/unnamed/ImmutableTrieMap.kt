/*
 * Iterates a persistent hash trie and yields keys. It is built from a root node and an array of
 * eight fresh slots.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode

class ImmutableTrieMap<K, V>(node: TrieNode<K, V>) : PersistentHashMapBaseIterator<K, V, K>(node, Array(8) {
    MutableTrieSlot<K, V, K>()
})
