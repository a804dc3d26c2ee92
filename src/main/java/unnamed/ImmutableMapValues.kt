/*
 * A view of a persistent map builder's values. size and contains read the builder, clear empties
 * it, iteration goes through PersistentMapImpl, and adding a value throws
 * UnsupportedOperationException.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder

internal class ImmutableMapValues<K, V>(private val builder: PersistentHashMapBuilder<K, V>) : AbstractMutableCollection<V>() {

    override val size: Int
        get() = builder.size

    override fun iterator(): MutableIterator<V> = PersistentMapImpl(builder)

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        builder.clear()
    }

    override fun contains(element: V): Boolean = builder.containsValue(element)
}
