/*
 * Wraps a d built over the builder c as a MutableIterator. hasNext, next and remove delegate to it
 * unchanged, and put passes its key and value on to that iterator's k method.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.c
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.j
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.m

internal class ImmutableMapIterator<K, V>(builder: c<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {

    private val iterator: d<K, V, MutableMap.MutableEntry<K, V>>

    init {
        // Eight slots, each holding its own m instance created with a reference to this wrapper.
        val nodeIterator = Array<j<K, V, MutableMap.MutableEntry<K, V>>>(8) { m(this) }
        iterator = d(builder, nodeIterator)
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        return iterator.next()
    }

    fun put(key: K, newValue: V) {
        iterator.k(key, newValue)
    }

    override fun remove() = iterator.remove()

}
