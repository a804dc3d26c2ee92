/*
 * Mutable builder for a persistent ordered set that keeps insertion order as a doubly linked chain
 * stored in a hash map builder. Each element maps to a PrevNextPair naming its neighbours, and
 * firstElement and lastElement mark the ends. add and remove rewrite neighbour links in the map.
 * build freezes the map and returns the original set when the map is unchanged. clear resets both
 * ends to EndOfChain.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

internal class PersistentOrderedSetBuilder2<E>(
    private var set: PersistentOrderedSet<E>
) : AbstractMutableSet<E>(), androidx.compose.runtime.external.kotlinx.collections.immutable.d.a<E> {

    internal var firstElement: Any? = set.firstElement
    private var lastElement: Any? = set.lastElement
    internal val hashMap: androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.c<E, PrevNextPair> =
        set.hashMap.builder()

    override fun add(element: E): Boolean {
        // A duplicate is rejected before any link changes, so each element is in the chain once.
        if (element in hashMap) {
            return false
        }
        if (isEmpty()) {
            firstElement = element
            lastElement = element
            hashMap.put(element, PrevNextPair())
        } else {
            // Appending C to A,B sets B's next to C and gives C previous B with no next, then C
            // becomes the last end.
            val lastEntry = hashMap[lastElement] as PrevNextPair
            hashMap.put(lastElement as E, lastEntry.withNext(element))
            hashMap.put(element, PrevNextPair(lastElement))
            lastElement = element
        }
        return true
    }

    override fun build(): androidx.compose.runtime.external.kotlinx.collections.immutable.d<E> {
        val newHashMap = hashMap.build()
        // The same map instance means nothing changed, so both ends must match the old set and it
        // is reused.
        set = if (newHashMap === set.hashMap) {
            assertTrue(firstElement === set.firstElement)
            assertTrue(lastElement === set.lastElement)
            set
        } else {
            PersistentOrderedSet(firstElement, lastElement, newHashMap)
        }
        return set
    }

    override fun clear() {
        hashMap.clear()
        firstElement = EndOfChain
        lastElement = EndOfChain
    }

    override fun contains(element: E): Boolean {
        return hashMap.containsKey(element)
    }

    override val size: Int get() = hashMap.size

    override fun iterator(): MutableIterator<E> {
        return OrderedSetBuilderIterator(this)
    }

    override fun remove(element: E): Boolean {
        // Removing B from A,B,C points A's next at C and C's previous at A. Removing an end moves
        // firstElement or lastElement instead.
        val entry = hashMap.remove(element) ?: return false
        if (entry.hasPrevious) {
            val nextEntry = hashMap[entry.previous] as PrevNextPair
            hashMap.put(entry.previous as E, nextEntry.withNext(entry.next))
        } else {
            firstElement = entry.next
        }
        if (entry.hasNext) {
            val previousEntry = hashMap[entry.next] as PrevNextPair
            hashMap.put(entry.next as E, previousEntry.withPrevious(entry.previous))
        } else {
            lastElement = entry.previous
        }
        return true
    }
}
