/*
 * Mutable entry-set view over a PersistentHashMapBuilder. Size, lookups, iteration, clear and
 * removal all go straight to the builder, so a change made through the view shows in the builder,
 * and a change to the builder shows in the view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.internal.MapImplementation

/**
 * An entry set view based on a PersistentMap builder
 */
internal class MapBuilderEntrySet<K, V>(private val builder: PersistentHashMapBuilder<K, V>) : AbstractPersistentEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override val size: Int get() = builder.size

    override fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean = MapImplementation.containsEntry(builder, element)

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        builder.clear()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = PersistentMapBuilderIterator(builder)

    /**
     * Removes the entry only when its key is mapped to exactly this value, using the builder's
     * two-argument remove.
     */
    override fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean = builder.remove(element.key, element.value)
}
