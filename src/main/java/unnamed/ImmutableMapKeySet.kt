/*
 * Exposes the keys of a map builder as a mutable set view. Lookups, size, removal and clearing all
 * go straight to the builder, so a change through this set changes the map.
 */
package unnamed

class ImmutableMapKeySet<K, V>(
    val builder: androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.c<K, V>,
) : AbstractMutableSet<K>(), Set<K>, ExtendedSource {
    override fun add(element: K): Boolean {
        // A key cannot be added without a value, so adding always throws.
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun contains(element: K): Boolean {
        return builder.containsKey(element)
    }

    /**
     * Returns true only when the key was present. Removing it through the builder also drops its
     * value.
     */
    override fun remove(element: K): Boolean {
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }

    override val size: Int
        get() = builder.size

    override fun iterator(): MutableIterator<K> {
        return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.e(builder)
    }
}
