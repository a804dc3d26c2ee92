/*
 * Walks an OrderedMapBuilder's entries in link order, starting from firstKey. Each next wraps the
 * current links into a MutableMapEntry on the backing map, and remove goes through the shared
 * links iterator.
 */
package unnamed

class MapEntryIterator<K, V>(
    map: OrderedMapBuilder<K, V>
) : MutableIterator<Map.Entry<K, V>> {

    val delegate = OrderedMapLinksIterator(map.firstKey, map)

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): Map.Entry<K, V> {
        val links = delegate.next()
        return MutableMapEntry(
            delegate.builder.backingMap,
            delegate.lastKey,
            links
        )
    }

    override fun remove() {
        delegate.remove()
    }
}
