package unnamed

import java.nio.file.Path

fun interface PathCopier {
    /**
     * The source is the receiver path; having a single method lets a lambda implement it.
     */
    fun Path.copy(target: Path, followLinks: Boolean): CopyResult
}
