/*
 * Moves a file from source to destination with an atomic move that may replace the target. A
 * missing source raises FileNotFoundException, and any other failure reaches the caller as an
 * IOException.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.io.files.AnimalSnifferIgnore

class FileMover2 : z4g {
    @AnimalSnifferIgnore
    @Throws(IOException::class)
    override fun a(source: pqi, destination: pqi) {
        // This check runs before the try block, so its FileNotFoundException propagates directly
        // and is not wrapped.
        if (!source.a().exists()) {
            throw FileNotFoundException("Source file does not exist: ${source.a()}")
        }
        try {
            Files.move(
                source.a().toPath(),
                destination.a().toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (t: Throwable) {
            // IOExceptions are rethrown unchanged; any other Throwable is wrapped, so callers only
            // need to handle IOException.
            if (t is IOException) throw t
            throw IOException("Move failed", t)
        }
    }
}
