/*
 * Each read of systemFileSystem returns okio's FileSystem.SYSTEM.
 */
package unnamed

import okio.FileSystem

internal object FileSystemProvider {
    val systemFileSystem: FileSystem
        get() = FileSystem.SYSTEM
}
