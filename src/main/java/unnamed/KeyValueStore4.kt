/*
 * A string key-value store contract whose getValue takes a default value from the caller.
 */
package unnamed

interface KeyValueStore4 {
    fun put(key: String, value: String)
    fun deleteKey(key: String)
    fun getValue(key: String, defaultValue: String): String
}
