/*
 * Holds the platform path separator and wraps a path string's File in FileWrapper.
 */
package unnamed

import java.io.File

internal val SEPARATOR_CHAR = File.separatorChar

internal fun fileFromPath(path: String) =
    FileWrapper(File(path))
