/*
 * Adapts FileSystemException to Path arguments; the single-path constructor leaves the other path
 * and the reason null.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class PathFileSystemException(
    file: Path,
    other: Path?,
    reason: String?,
) : FileSystemException(file.toString(), other?.toString(), reason) {
    constructor(file: Path) : this(file, null, null)
}
