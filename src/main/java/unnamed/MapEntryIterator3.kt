/*
 * Iterates an OrderedMapBuilder's entries by wrapping a MapLinksIterator that starts at the first
 * key; next pairs each value with its key and backing map in a PersistentMapEntry, and remove
 * delegates.
 */
package unnamed

class MapEntryIterator3<K, V>(map: OrderedMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    @JvmField
    val delegate = MapLinksIterator(map.getFirstKey(), map)

    override fun next(): MutableMap.MutableEntry<K, V> {
        val next = delegate.next()
        val backingMap = delegate.getMap().getBackingMap()
        val key = delegate.getLastIteratedKey()
        return PersistentMapEntry(backingMap, key, next)
    }

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun remove() {
        delegate.remove()
    }
}
