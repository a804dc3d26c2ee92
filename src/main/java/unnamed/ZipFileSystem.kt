package unnamed

import okio.FileSystem
import okio.Path
import okio.internal.openZip

/**
 * Returns a ZIP filesystem.
 *
 * This is an abstraction to read a ZIP file.
 *
 * @param zipPath the path to the ZIP file that backs this filesystem.
 */
public fun FileSystem.openZipFileSystem(zipPath: Path): FileSystem = openZip(zipPath, this)
