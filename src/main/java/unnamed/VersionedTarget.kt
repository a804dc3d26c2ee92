/*
 * Exposes a mutable version string and a read-only integer version code.
 */
package unnamed

interface VersionedTarget {
    var version: String
    val versionCode: Int
}
