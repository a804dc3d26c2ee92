/*
 * A mutable map that also returns its backing map through getMap.
 */
package unnamed

internal interface WrappedMap<K, V> : MutableMap<K, V>, MapHolder<K, V> {

    override fun getMap(): MutableMap<K, V>
}
