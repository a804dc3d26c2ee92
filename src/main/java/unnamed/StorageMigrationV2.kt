/*
 * Migration registered with number 2 whose migrate does nothing.
 */
package unnamed

internal class StorageMigrationV2(storageHolder: StorageHolder) : Migration(storageHolder, 2) {
    // no migration needed
    override fun migrate() = Unit
}
