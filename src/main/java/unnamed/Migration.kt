/*
 * Base class for single-step storage migrations; for example, toVersion 3 means fromVersion 2.
 */
package unnamed

internal abstract class Migration(
    val storageHolder: StorageHolder,
    val toVersion: Int
) {

    val fromVersion
        get() = toVersion - 1

    abstract fun migrate()
}
