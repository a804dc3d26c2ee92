/*
 * Single-method interface, so a lambda can define how one path is copied.
 */
package unnamed

import java.nio.file.Path
import kotlin.io.path.CopyActionResult as CopyResult

fun interface PathCopier {
    fun Path.copy(target: Path, followLinks: Boolean): CopyResult
}
