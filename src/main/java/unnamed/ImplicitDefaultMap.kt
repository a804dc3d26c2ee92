/*
 * Extends Map with a map property and a getOrImplicitDefault lookup returning V.
 */
package unnamed

public interface ImplicitDefaultMap<K, V> : Map<K, V> {
    public val map: Map<K, V>

    public fun getOrImplicitDefault(key: K): V
}
