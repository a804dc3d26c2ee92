/*
 * Maps a follow-links flag to java.nio option sets, returning shared instances rather than
 * building new ones per call.
 */
package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

internal object FileWalkOptions {

    val noFollowLinksOptions: Array<LinkOption> = arrayOf(LinkOption.NOFOLLOW_LINKS)
    /**
     * An empty LinkOption array means symbolic links are followed, the java.nio default.
     */
    val followLinksOptions: Array<LinkOption> = arrayOf()
    /**
     * With no FileVisitOption, Files.walk does not follow symbolic links.
     */
    val noFileVisitOptions: Set<FileVisitOption> = setOf()
    val followLinksVisitOptions: Set<FileVisitOption> = setOf(FileVisitOption.FOLLOW_LINKS)

    fun linkOptions(followLinks: Boolean): Array<LinkOption> =
            if (followLinks) followLinksOptions else noFollowLinksOptions

    fun fileVisitOptions(followLinks: Boolean): Set<FileVisitOption> =
            if (followLinks) followLinksVisitOptions else noFileVisitOptions
}
