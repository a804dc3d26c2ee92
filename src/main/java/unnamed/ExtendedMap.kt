package unnamed

/**
 * A [Map] subtype that adds no members.
 */
public interface ExtendedMap<K, V> : Map<K, V>
