/*
 * Builds a map from pairs in first-seen key order; a later duplicate key overwrites the value.
 */
package unnamed

public inline fun <K, V> Iterable<Pair<K, V>>.toLinkedMap(): Map<K, V> {
    return toMap(LinkedHashMap<K, V>())
}
