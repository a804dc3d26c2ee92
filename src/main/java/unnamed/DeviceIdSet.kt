/*
 * Mutable key-set view of a MapBuilder: lookups, iteration, removal and clear all go straight to
 * the builder. add throws, since a key cannot be added without a value.
 */
package unnamed

class DeviceIdSet<K, V>(@JvmField val builder: MapBuilder<K, V>) : AbstractMutableSet<K>(), ExtendedSource {
    override val size: Int get() = builder.size

    override fun iterator(): MutableIterator<K> = MapKeyIterator(builder)

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun contains(element: K): Boolean = builder.containsKey(element)

    /**
     * Uses containsKey, so a key mapped to null still returns true.
     */
    override fun remove(element: K): Boolean {
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }
}
