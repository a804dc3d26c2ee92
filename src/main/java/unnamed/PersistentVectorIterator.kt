package unnamed

import kotlinx.collections.immutable.implementations.immutableList.rootSize
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator

internal class PersistentVectorIterator<out T>(
    /** the root of the trie */
    root: Array<Any?>,
    /** the tail array from the backing vector */
    private val tail: Array<@UnsafeVariance T>,
    /** the index of the initial position in the iterator */
    index: Int,
    /** the number of elements in the collection */
    size: Int,
    /** the height of the vector's trie */
    trieHeight: Int,
) : ReadOnlyListIterator<T>(index, size) {

    /** Iterates over the elements stored in the trie */
    private val trieIterator: TrieIterator<T>

    /**
     * A start index past the trie is clamped: with rootSize 32 and index 35, the trie iterator
     * starts at 32.
     */
    init {
        val rootSize = rootSize(size)
        trieIterator = TrieIterator(root, index.coerceAtMost(rootSize), rootSize, trieHeight)
    }

    override fun next(): T {
        ensureNext()

        // Once the trie is exhausted, subtracting offset() turns the list index into a tail index.
        return if (trieIterator.hasNext()) {
            setIndex(getIndex() + 1)
            trieIterator.next()
        } else {
            // Elements past the trie are read from the tail
            tail[getIndex().also { setIndex(it + 1) } - trieIterator.offset()]
        }
    }

    override fun previous(): T {
        ensurePrevious()

        // An index above offset() means the previous element lies in the tail.
        return if (getIndex() > trieIterator.offset()) {
            setIndex(getIndex() - 1)
            tail[getIndex() - trieIterator.offset()]
        } else {
            setIndex(getIndex() - 1)
            trieIterator.previous()
        }
    }
}
