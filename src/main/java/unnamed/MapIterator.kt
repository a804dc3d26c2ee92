/*
 * Adapts a `jui` iterator built over the map into a mutable iterator yielding `V` values.
 */
package unnamed

class MapIterator<K, V>(map: aui<K, V>) : MutableIterator<V> {
    val iterator = jui(map.i(), map)

    override fun hasNext() = iterator.hasNext()

    override fun next() : V = iterator.next().e()

    override fun remove() = iterator.remove()
}
