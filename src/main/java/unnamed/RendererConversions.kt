/*
 * Wraps a KeyValueStorage in a StorageKeyValueStore so it can be used as a KeyValueStore4.
 */
package unnamed

fun KeyValueStorage.asRenderer(): KeyValueStore4 = StorageKeyValueStore(this)
