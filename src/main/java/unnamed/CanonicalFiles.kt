package unnamed

import java.io.File

/**
 * Builds a [FilePath] from the absolute path of the file's canonical form.
 */
public object CanonicalFiles {

    @JvmStatic
    fun loadCanonicalFile(file: File): FilePath {
        // canonicalFile resolves symlinks and dot segments and can throw IOException.
        val absolutePath = file.canonicalFile.absolutePath
        val imageFromPath = FilePaths.fromString(absolutePath)
        return imageFromPath
    }
}
