/*
 * An immutable Map.Entry holding a fixed key and value.
 */
package unnamed

class ReadOnlyEntry<K, V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V>
