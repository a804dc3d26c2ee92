/*
 * Makes BuildInfo available in this package by passing all four build strings unchanged to its
 * constructor, and leaves the class open to subclassing.
 */
package unnamed
import android.net.connectivity.org.chromium.base.BuildInfo

internal open class BuildVersion(
    branch: String,
    source: String,
    version: String,
    versionId: String,
) : BuildInfo(
    branch = branch,
    source = source,
    version = version,
    versionId = versionId,
)
