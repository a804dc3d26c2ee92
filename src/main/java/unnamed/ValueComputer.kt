/*
 * Contract to return a key's value, calling compute when none exists.
 */
package unnamed

internal interface ValueComputer<K, V> {
    fun computeIfAbsent(key: K, compute: () -> V): V
}
