package unnamed

/**
 * Looks up values by their typed [Key].
 */
interface KeyedLookup {
    /**
     * Null means no value for the key, unless T itself is nullable.
     */
    operator fun <T> get(key: Key<T>): T?
}
