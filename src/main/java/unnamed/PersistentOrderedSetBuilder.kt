/*
 * Lets a persistent ordered set be changed in place and then frozen again. Elements are keys of a
 * hash map builder whose LinkedNode values point to the previous and next element, forming a
 * doubly linked list anchored by firstElement and lastElement. The source set is cached in set and
 * dropped on any change, so build returns that same instance when nothing changed and a new set
 * otherwise.
 */
package unnamed

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet

/**
 * Mutable builder for [PersistentOrderedSet]; insertion order is kept by linking
 * each element to its neighbours through the values of the backing map.
 */
internal class PersistentOrderedSetBuilder<E>(set: PersistentOrderedSet<E>) : AbstractMutableSet<E>(), PersistentSet.Builder<E> {

    internal var firstElement: Any? = set.firstElement
        private set
    private var lastElement: Any? = set.lastElement
    internal val hashMapBuilder = set.hashMap.builder()

    /**
     * Non-null only while the builder still matches this set exactly; each successful add or
     * remove, and clearing a non-empty builder, sets it to null.
     */
    private var set: PersistentOrderedSet<E>? = set
    override val size: Int
        get() = hashMapBuilder.size

    override fun add(element: E): Boolean {
        if (hashMapBuilder.containsKey(element)) {
            return false
        }
        set = null
        if (isEmpty()) {
            firstElement = element
            lastElement = element
            hashMapBuilder[element] = LinkedNode()
        } else {
            // The old tail is relinked to point forward to the new element, which points back to
            // it and becomes the new tail.
            @Suppress("UNCHECKED_CAST")
            val lastNode = hashMapBuilder[lastElement as E]!!
            hashMapBuilder[lastElement as E] = lastNode.withNext(element)
            hashMapBuilder[element] = LinkedNode(lastElement)
            lastElement = element
        }
        return true
    }

    override fun remove(element: E): Boolean {
        val removed = hashMapBuilder.remove(element) ?: return false
        set = null
        // The previous neighbour takes over the removed element's next link, or the next element
        // becomes the head if there was no previous one; the tail side is handled the same way.
        // For example, removing b from a,b,c links a forward to c and c back to a.
        if (removed.hasPrevious()) {
            @Suppress("UNCHECKED_CAST")
            val previousNode = hashMapBuilder[removed.getPrevious() as E]!!
            @Suppress("UNCHECKED_CAST")
            hashMapBuilder[removed.getPrevious() as E] = previousNode.withNext(removed.getNext())
        } else {
            firstElement = removed.getNext()
        }
        if (removed.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            val nextNode = hashMapBuilder[removed.getNext() as E]!!
            @Suppress("UNCHECKED_CAST")
            hashMapBuilder[removed.getNext() as E] = nextNode.withPrevious(removed.getPrevious())
        } else {
            lastElement = removed.getPrevious()
        }
        return true
    }

    override fun build(): PersistentSet<E> {
        val newSet =
            if (set == null) {
                // For a changed builder, the map builder must not have built a map yet, and a
                // fresh set is made from the current ends and map.
                Preconditions.checkCondition(hashMapBuilder.builtMap == null)
                PersistentOrderedSet(firstElement, lastElement, hashMapBuilder.build())
            } else {
                // For an unchanged builder, these checks assert that the map and both ends still
                // match the cached set before it is returned.
                Preconditions.checkCondition(hashMapBuilder.builtMap != null)
                Preconditions.checkCondition(firstElement === set!!.firstElement)
                Preconditions.checkCondition(lastElement === set!!.lastElement)
                set!!
            }
        set = newSet
        return newSet
    }

    override fun clear() {
        // The cached set is dropped only when there was something to remove, so clearing an empty
        // builder still lets build return the cached set.
        if (!hashMapBuilder.isEmpty()) {
            set = null
        }
        hashMapBuilder.clear()
        lastElement = EmptyMarker
        firstElement = EmptyMarker
    }

    override fun contains(element: E): Boolean {
        return hashMapBuilder.containsKey(element)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) {
            return false
        }
        // Sizes were already checked as equal, so for ordered-set sources only the keys are
        // compared. The node comparator ignores the link values, which makes element order
        // irrelevant to equality, as for any Set.
        return when (other) {
            is PersistentOrderedSet<*> -> hashMapBuilder.node.equalsWith(other.hashMap.node, ::alwaysEqual)
            is PersistentOrderedSetBuilder<*> -> hashMapBuilder.node.equalsWith(
                other.hashMapBuilder.node,
                ::alwaysEqualForMap
            )
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun iterator(): MutableIterator<E> {
        return BuilderIterator(this)
    }

    companion object {
        private fun alwaysEqual(node1: LinkedNode, node2: LinkedNode) = true
        private fun alwaysEqualForMap(node1: LinkedNode, node2: LinkedNode) = true
    }
}
