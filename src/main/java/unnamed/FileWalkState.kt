/*
 * Records exceptions and the current path while a directory tree is walked. Calls to
 * enterDirectory and exitDirectory must come in matched pairs so currentPath mirrors the walk.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class FileWalkState(private val maxErrors: Int = 64) {
    val exceptions: MutableList<Exception> = ArrayList()
    var errorCount = 0
        private set
    var currentPath: Path? = null

    fun recordException(exception: Exception) {
        // Counting happens before the cap check. For example, with maxErrors 64 and 70 failures,
        // errorCount reaches 70 but only 64 exceptions are kept.
        errorCount++
        if (exceptions.size < maxErrors) {
            // When a path is being tracked, the exception is wrapped so it names that path
            val outputException = when (currentPath) {
                null -> exception
                else -> FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
            }
            exceptions.add(outputException)
        }
    }

    fun enterDirectory(name: Path) {
        // A null currentPath stays null here, so a root must be assigned before entering.
        currentPath = currentPath?.resolve(name)
    }

    fun exitDirectory(name: Path) {
        // Throws IllegalArgumentException if name is not the last segment of currentPath.
        require(name == currentPath?.fileName)
        currentPath = currentPath?.parent
    }
}
