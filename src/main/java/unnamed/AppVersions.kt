/*
 * Reports app version 2.3.21, building a new Version on each read.
 */
package unnamed

object AppVersions {
    @JvmStatic
    val currentVersion: Version
        get() = Version(2, 3, 21)
}
