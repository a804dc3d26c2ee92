/*
 * Okio helpers that create empty files, pick an unused temporary file, empty a directory
 * depth-first and read a file extension.
 */
package unnamed

import coil3.util.closeQuietly
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.random.Random
import kotlin.random.nextULong
import okio.FileSystem
import okio.Path

internal fun FileSystem.touch(file: Path, mustCreate: Boolean = false) {
    if (mustCreate) {
        // With mustCreate the sink fails if the file already exists. Otherwise an existing file is
        // left alone, because opening a sink on it would truncate it.
        sink(file, mustCreate = true).closeQuietly()
        return
    }

    if (!exists(file)) {
        sink(file).closeQuietly()
    }
}

internal fun FileSystem.createTempPath(): Path {
    var path: Path
    do {
        path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("tmp_${Random.Default.nextULong()}")
    } while (exists(path))

    touch(path, mustCreate = true)

    return path
}

/**
 * Deletes only what is inside directory, not directory itself. A missing directory returns
 * quietly, and a failing entry does not stop the rest; the first IOException is thrown at the end.
 */
internal fun FileSystem.deleteRecursively(directory: Path) {
    val entries = try {
        list(directory)
    } catch (error: FileNotFoundException) {
        return
    }
    var firstError: IOException? = null
    for (path in entries) {
        try {
            if (metadata(path).isDirectory) {
                deleteRecursively(path)
            }
            delete(path)
        } catch (error: IOException) {
            if (firstError == null) {
                firstError = error
            }
        }
    }

    if (firstError != null) {
        throw firstError
    }
}

/**
 * "a.tar.gz" gives "gz", and a name without a dot gives an empty string.
 */
internal fun Path.fileExtension(): String = name.substringAfterLast('.', "")
