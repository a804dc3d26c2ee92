package unnamed

// Supplies a map of named values for the given key.
interface MapProvider<T> {

    /**
     * Keys are strings, and the map values can never be null.
     */
    fun provide(key: T): Map<String, Any>
}
