/*
 * Array helpers for trie node buffers that hold key-value pairs in adjacent slots beside child
 * nodes. Each public function forwards to a private one that copies into a new array, or a copy,
 * sized for the change, so the input array is not written.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

/** Returns the 5-bit segment of [keyHash] at the [shift] step of the Trie search. */
fun hashFragment(keyHash: Int, shift: Int): Int = keyHash shr shift and 0x01f

fun insertEntry(pairs: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> =
    insertEntryAt(pairs, index, key, value)

fun removeEntry(pairs: Array<Any?>, index: Int): Array<Any?> = removeEntryAt(pairs, index)

fun removeNode(children: Array<Any?>, index: Int): Array<Any?> = removeNodeAt(children, index)

fun replaceEntry(
    pairs: Array<Any?>,
    entryIndex: Int,
    nodeIndex: Int,
    child: TrieNode<*, *>
): Array<Any?> = replaceEntryWithNode(pairs, entryIndex, nodeIndex, child)

fun insertEntryBeforeNode(
    pairs: Array<Any?>,
    nodeIndex: Int,
    pairIndex: Int,
    key: Any?,
    value: Any?
): Array<Any?> = insertEntryBeforeNodeAt(pairs, nodeIndex, pairIndex, key, value)

private fun <K, V> insertEntryAt(array: Array<Any?>, index: Int, key: K, value: V): Array<Any?> {
    val pairs = arrayOfNulls<Any?>(array.size + 2)
    // For example, with size 4 and index 2, slots 0-1 stay, old slots 2-3 move to 4-5, and the new
    // key and value fill 2-3.
    array.copyInto(pairs, endIndex = index)
    array.copyInto(pairs, index + 2, index, array.size)
    pairs[index] = key
    pairs[index + 1] = value
    return pairs
}

private fun removeEntryAt(array: Array<Any?>, entryIndex: Int): Array<Any?> {
    val pairs = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(pairs, endIndex = entryIndex)
    // Later slots shift down by two. entryIndex must point at a key slot.
    array.copyInto(pairs, entryIndex, entryIndex + 2, array.size)
    return pairs
}

private fun removeNodeAt(array: Array<Any?>, nodeIndex: Int): Array<Any?> {
    val children = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(children, endIndex = nodeIndex)
    array.copyInto(children, nodeIndex, nodeIndex + 1, array.size)
    return children
}

// Drops the entry at [entryIndex] and puts [newNode] in place of the node slot just before [nodeIndex]
private fun replaceEntryWithNode(
    array: Array<Any?>,
    entryIndex: Int,
    nodeIndex: Int,
    newNode: TrieNode<*, *>
): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = entryIndex)
    // For example, with size 6, entry 0 and node 4, old slots 2-3 move to 0-1, the new node takes
    // 2, and old 4-5 move to 3-4, giving size 5.
    array.copyInto(result, entryIndex, entryIndex + 2, nodeIndex)
    result[nodeIndex - 2] = newNode
    array.copyInto(result, nodeIndex - 1, nodeIndex, array.size)
    return result
}

private fun <K, V> insertEntryBeforeNodeAt(
    array: Array<Any?>,
    nodeIndex: Int,
    entryIndex: Int,
    key: K,
    value: V
): Array<Any?> {
    val pairs = array.copyOf(array.size + 1)
    // The tail is shifted first so the next copy can't overwrite its source. The old slot at
    // nodeIndex is overwritten, so the array grows by one. For example, [a,b,N,c] with both
    // indices 2 becomes [a,b,K,V,c].
    pairs.copyInto(pairs, nodeIndex + 2, nodeIndex + 1, array.size)
    pairs.copyInto(pairs, entryIndex + 2, entryIndex, nodeIndex)
    pairs[entryIndex] = key
    pairs[entryIndex + 1] = value
    return pairs
}
