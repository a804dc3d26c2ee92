/*
 * Iterates over a persistent set builder and can remove the last element it returned. Each next
 * call checks the builder's modification count from d() against the value captured at creation or
 * after the last remove, and allows one remove. When elements remain, remove deletes the element
 * from the builder and then walks the builder's trie again along the hash of the element returned
 * by a(), calling h and e on the way. Finally it re-reads the modification count.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableSet.TrieNode

internal class PersistentSetIterator<E>(val builder: kotlinx.collections.immutable.implementations.immutableSet.a<E>) :
    kotlinx.collections.immutable.implementations.immutableSet.b<E>(builder.i()), MutableIterator<E> {

    private var expectedModCount: Int = builder.d()
    private var canRemove: Boolean = false
    private var lastReturned: E? = null

    private fun checkModCount() {
        if (builder.d() != expectedModCount) {
            ConcurrentModificationThrower.raise()
        }
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            IllegalStateThrower.raise()
        }
    }

    fun TrieNode<*>.isEmpty() = bitmap == 0

    fun removeFromTrie(keyHash: Int, node: TrieNode<*>, element: E?, shift: Int) {
        // An empty bitmap ends the descent. The element is looked up directly in the node's
        // buffer, and checkCondition requires that it be there.
        if (node.isEmpty()) {
            val index = node.buffer.indexOf(element)
            checkCondition(index != -1)
            (c()[shift] as kotlinx.collections.immutable.implementations.immutableSet.c<E>).h(node.buffer, index)
            e(shift)
            return
        }

        // shift counts trie levels, and shift * 5 is passed as the bit offset. For example, level
        // 2 reads the hash segment at offset 10.
        val bitpos = 1 shl hashSegment(keyHash, shift * 5)
        val index = node.indexOfCellAt(bitpos)

        (c()[shift] as kotlinx.collections.immutable.implementations.immutableSet.c<E>).h(node.buffer, index)
        val cellValue = node.buffer[index]

        if (cellValue is TrieNode<*>) {
            removeFromTrie(keyHash, cellValue, element, shift + 1)
        } else {
            e(shift)
        }
    }

    override fun next(): E {
        checkModCount()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        checkCanRemove()

        if (hasNext()) {
            val current = a()
            builder.remove(lastReturned)
            removeFromTrie(current?.hashCode() ?: 0, builder.i(), current, 0)
        } else {
            builder.remove(lastReturned)
        }

        lastReturned = null
        canRemove = false
        expectedModCount = builder.d()
    }
}
