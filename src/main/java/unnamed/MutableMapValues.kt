/*
 * Live, mutable view of a HashMapBuilder's values. Size, lookups, clearing and iteration all go
 * straight to the builder, while add is unsupported and always throws.
 */
package unnamed

class MutableMapValues<K, V>(internal val builder: HashMapBuilder<K, V>) : CountedCollection<V>(), MutableCollection<V>, ReadOnlyCounted {
    override val count: Int
        get() = builder.size
    
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    
    override fun clear() = builder.clear()
    
    override fun contains(element: V): Boolean = builder.containsValue(element)
    
    override fun iterator(): MutableIterator<V> = MapIterator(builder)
}
