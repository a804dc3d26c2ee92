/*
 * Lets callers register one callback per file-tree visit event. Each callback gets the path plus
 * either the attributes or the IOException, and returns a FileVisitResult that steers the walk.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

interface FileVisitorHandlers {
    fun setOnVisitFile(action: BinaryFunction<Path, BasicFileAttributes, FileVisitResult>)
    fun setOnVisitFailed(action: BinaryFunction<Path, IOException, FileVisitResult>)
    fun setOnPreVisitDirectory(action: BinaryFunction<Path, BasicFileAttributes, FileVisitResult>)
    fun setOnPostVisitDirectory(action: BinaryFunction<Path, IOException, FileVisitResult>)
}
