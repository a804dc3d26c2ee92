/*
 * Walks a MapBuilderIterator starting from the map's node and returns its current key after each
 * advance; remove goes through that same iterator.
 */
package unnamed

class MapKeyIterator<K, V>(map: MapBuilder<K, V?>) : MutableIterator<K> {
    val iterator: MapBuilderIterator<K,V?> = MapBuilderIterator(map.node(), map)
    override fun hasNext(): Boolean = iterator.hasNext()
    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        iterator.next()
        return this.iterator.currentKey() as K
    }
    override fun remove() {
        iterator.remove()
    }
}
