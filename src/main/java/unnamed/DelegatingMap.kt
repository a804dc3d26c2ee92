/*
 * Implements MutableMap by passing each call straight to whatever map delegate holds at that
 * moment, so reassigning delegate makes the same wrapper serve another map.
 */
package unnamed

/**
 * A [MutableMap] that forwards all its method calls to another map.
 */
class DelegatingMap<K, V>(
    var delegate: MutableMap<K, V>,
) : MutableMap<K, V>, ContainerTag {
    /**
     * Returns the delegate's own set rather than a copy, so a caller that keeps it still sees the
     * old map after delegate is reassigned.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = delegate.entries

    override val keys: MutableSet<K>
        get() = delegate.keys

    override val size: Int
        get() = delegate.size

    override val values: MutableCollection<V>
        get() = delegate.values

    override fun clear() = delegate.clear()

    override fun containsKey(key: K): Boolean = delegate.containsKey(key)

    override fun containsValue(value: V): Boolean = delegate.containsValue(value)

    override fun get(key: K): V? = delegate[key]

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun put(key: K, value: V): V? = delegate.put(key, value)

    override fun putAll(from: Map<out K, V>) = delegate.putAll(from)

    override fun remove(key: K): V? = delegate.remove(key)
}
