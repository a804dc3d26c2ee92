/*
 * Puts, reads and deletes Long values under string keys.
 */
package unnamed

interface KeyValueStore {
    fun putLong(key: String, value: Long): Boolean
    fun getLong(key: String, defaultVal: Long): Long
    fun deleteKey(key: String)
}
