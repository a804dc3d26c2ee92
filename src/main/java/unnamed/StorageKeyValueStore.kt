/*
 * Implements KeyValueStore4 by passing each call straight to KeyValueStorage, including the
 * default for missing keys.
 */
package unnamed

class StorageKeyValueStore(
  private val storage: KeyValueStorage,
) : KeyValueStore4 {
  override fun put(
    key: String,
    value: String,
  ) = storage.putString(key, value)

  override fun deleteKey(key: String) = storage.deleteKey(key)

  override fun getValue(
    key: String,
    defaultValue: String?,
  ): String? = storage.getString(key, defaultValue)
}
