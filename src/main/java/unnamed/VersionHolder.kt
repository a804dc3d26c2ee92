/*
 * Holds a fixed version code and a version string that setVersion can replace. The AtomicReference
 * makes a new version visible to readers on other threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class VersionHolder(
    initialVersion: String,
    private val versionCode: Int,
) : VersionedTarget {
    private val version = AtomicReference(initialVersion)

    override fun getVersionCode(): Int = versionCode

    override fun setVersion(value: String) {
        version.set(value)
    }

    override fun getVersion(): String = version.get()
}
