/*
 * Migration to storage version 5 that removes the locationTimeStamp key from the key-value store.
 */
package unnamed

class LocationTimestampMigration(storageHolder: StorageHolder) : Migration(storageHolder, VERSION) {
    companion object {
        private const val VERSION = 5
    }
    override fun migrate() {
        storageHolder.keyValueStore.deleteKey("locationTimeStamp")
    }
}
