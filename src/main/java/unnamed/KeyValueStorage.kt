package unnamed

/**
 * An interface for key-value storage.
 */
interface KeyValueStorage {
    /**
     * Stores a value.
     *
     * @param key the key to set
     * @param value the value to add
     */
    fun putString(key: String, value: String)

    /**
     * Stores a value.
     *
     * @param key the key to set
     * @param value the value to add
     */
    fun putInt(key: String, value: Int)

    /**
     * Stores a set of values.
     *
     * @param pattern the pattern the values are stored under
     * @param values the values to add
     */
    fun putStringSet(pattern: String, values: Set<String>)

    /**
     * Stores a map of values.
     *
     * @param values the values to add
     */
    fun putAll(values: Map<String, Any>)

    /**
     * Deletes an entry.
     *
     * @param key the entry to remove
     */
    fun deleteKey(key: String)

    /**
     * Returns the string value for the specified key, or defaultValue if no value is found.
     *
     * @param key the key to get
     * @param defaultValue the default value to return if no value is found
     * @return the string value found for the key, or the defaultValue if no value is found
     */
    fun getString(key: String, defaultValue: String): String

    /**
     * Returns the integer value for the specified key, or defaultValue if the key does not exist.
     * @param key the key to get
     * @param defaultValue the default value to return if no value is found
     * @return the integer value found for the key, or the defaultValue if no value is found
     */
    fun getInt(key: String, defaultValue: Int): Int

    /**
     * Check whether a value exists.
     *
     * @param key the key to query
     *
     * @return true if a value exists, false if not
     */
    fun hasKey(key: String): Boolean

    /**
     * Returns a map of the key-value pairs matching the given pattern.
     * @param pattern the pattern to match
     * @return a map of the matching key-value pairs
     */
    fun getAllMatching(pattern: String): Map<String, String>

    /**
     * Clears all key-value pairs, except for the specified keys.
     * @param exceptions the keys to exclude from the clear operation
     */
    fun clearExcept(exceptions: List<String>)

    /**
     * The deprecation message limits this to one special migration.
     */
    @Deprecated("This should only be used in the hotfix 1.12.6 special migration for tvOS")
    fun clearForTvOsMigration()
}
