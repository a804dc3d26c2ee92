/*
 * Walks a PersistentVectorBuilder in both directions and edits it in place. Positions below
 * rootSize(builder.size) are read through a TrieIterator over the builder's root, and later
 * positions come from its tail array. Each call first compares the saved modCount with the
 * builder's and goes to ConcurrentModificationThrower if they differ. After this iterator's own
 * add or remove, refresh rereads the size and modCount and rebuilds the trie iterator.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableList.rootSize
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder

class PersistentListIterator<T>(private val builder: PersistentVectorBuilder<T>, index: Int) :
  ReadOnlyListIterator<T>(index, builder.size), MutableListIterator<T> {
    private var modCount = builder.modCount
    /**
     * Stays -1 until next or previous returns an element, and goes back to -1 after add or remove;
     * while it is -1, remove and set go to IllegalStateThrower.
     */
    private var lastIndex = -1
    private var trieIterator: TrieIterator<out T>? = null

    init {
      resetTrieIterator()
    }

    private fun checkForComodification() {
      if (modCount != builder.modCount)
        ConcurrentModificationThrower.throwError()
    }

    private fun checkLastIndex() {
      if (lastIndex == -1)
        IllegalStateThrower.throwError()
    }

    private fun refresh() {
      setSize(builder.size)
      modCount = builder.modCount
      lastIndex = -1
      resetTrieIterator()
    }

    private fun resetTrieIterator() {
      val root = builder.root
      if (root == null) {
        trieIterator = null
        return
      }

      // The start is clamped, so a cursor inside the tail leaves the trie iterator at its end.
      val tailCapacity = rootSize(builder.size)
      val startFrom = index.coerceAtMost(tailCapacity)
      val rootSize = builder.rootShift / 5 + 1

      val iterator = trieIterator
      if (iterator == null) {
        trieIterator = TrieIterator(root, startFrom, tailCapacity, rootSize)
      } else {
        iterator.reset(root, startFrom, tailCapacity, rootSize)
      }
    }

    override fun add(element: T) {
      checkForComodification()

      builder.add(index, element)
      setIndex(index + 1)

      refresh()
    }

    override fun next(): T {
      checkForComodification()
      ensureNext()

      lastIndex = index
      return trieIterator.let { iterator ->
        if (iterator == null) {
          builder.tail.also { setIndex(index + 1) }[index - 1] as T
        } else if (iterator.hasNext()) {
          iterator.next().also { setIndex(index + 1) }
        } else {
          // Tail positions count from the trie size: starting from index 32 with a trie of 32,
          // this reads tail[0].
          builder.tail.also { setIndex(index + 1) }[index - 1 - iterator.size] as T
        }
      }
    }

    override fun previous(): T {
      checkForComodification()
      ensurePrevious()

      lastIndex = index - 1
      return trieIterator.let { iterator ->
        if (iterator == null) {
          builder.tail.also { setIndex(index - 1) }[index] as T
        } else if (index > iterator.size) {
          builder.tail.also { setIndex(index - 1) }[index - iterator.size] as T
        } else {
          iterator.previous().also { setIndex(index - 1) }
        }
      }
    }

    override fun remove() {
      checkForComodification()
      checkLastIndex()

      builder.removeAt(lastIndex)
      // After next, the removed element was before the cursor, so the cursor moves back one; after
      // previous, it was at the cursor, which stays where it is.
      if (lastIndex < index) {
        setIndex(lastIndex)
      }

      refresh()
    }

    override fun set(element: T) {
      checkForComodification()
      checkLastIndex()

      builder[lastIndex] = element
      modCount = builder.modCount
      resetTrieIterator()
    }
  }
