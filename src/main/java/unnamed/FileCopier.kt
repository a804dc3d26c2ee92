/*
 * Performs one step of a path copy and always answers CONTINUE; a directory is not copied onto a
 * target directory that already exists, and any other source goes through Files.copy.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionResult as CopyResult

object FileCopier : PathCopier {

    override fun Path.copy(target: Path, followLinks: Boolean): CopyResult {
        val linkOptions = FileWalkOptions.linkOptions(followLinks)

        // The target is checked without following links, so a symlink that points to a directory
        // does not count as an existing directory.
        if (Files.isDirectory(this, *linkOptions) && Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) return CopyResult.CONTINUE

        Files.copy(this, target, *linkOptions)
        return CopyResult.CONTINUE
    }

}
