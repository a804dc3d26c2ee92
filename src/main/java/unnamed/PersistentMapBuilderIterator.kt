/*
 * Iterates over a persistent map builder's entries as mutable entries by handing every call to one
 * MapBuilderTrieIterator.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.b
import kotlinx.collections.immutable.implementations.immutableMap.c

internal class PersistentMapBuilderIterator<K, V>(builder: b<K, V>) :
    MutableIterator<MutableMap.MutableEntry<K, V>> {

    private val delegate: MapBuilderTrieIterator<K, V, MutableMap.MutableEntry<K, V>>

    init {
        // The delegate receives a fixed array of eight node iterators, each created with a
        // reference to this iterator.
        val nodeIterators = Array<c<K, V, MutableMap.MutableEntry<K, V>>>(8) {
            MutableEntryNodeIterator(this)
        }
        delegate = MapBuilderTrieIterator(builder, nodeIterators)
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        return delegate.next()
    }

    /**
     * Goes through the same delegate that next and remove use, so all three share one iteration
     * state.
     */
    fun putEntry(key: K, newValue: V) {
        delegate.put(key, newValue)
    }

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun remove() {
        delegate.remove()
    }
}
