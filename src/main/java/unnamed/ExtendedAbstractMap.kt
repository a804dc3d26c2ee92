package unnamed

/**
 * Map base whose entries, keys, size and values are supplied by subclasses.
 */
abstract class ExtendedAbstractMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    /**
     * Subclasses must supply all four; java.util.AbstractMap builds its other operations on these
     * members.
     */
    abstract override val entries: MutableSet<MutableMap.MutableEntry<K, V>>

    abstract override val keys: MutableSet<K>

    abstract override val size: Int

    abstract override val values: MutableCollection<V>
}
