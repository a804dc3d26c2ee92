/*
 * A mutable map that carries a container tag and can remove every entry that matches a predicate
 * on key and value.
 */
package unnamed

interface FilterableMap<K, V> : MutableMap<K, V>, ContainerTag {

    fun removeIf(predicate: BinaryFunction<in K, in V, Boolean>)
}
