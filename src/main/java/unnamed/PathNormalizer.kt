/*
 * Converts an okio Path to a PlatformPath through its normalized string form.
 */
package unnamed

import okio.Path

internal fun toNormalizedPath(path: Path): PlatformPath {
    return PlatformPaths.of(path.normalized().toString())
}
