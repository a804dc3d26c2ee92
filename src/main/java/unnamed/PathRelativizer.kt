/*
 * Computes the path of a target relative to a base, after normalizing both.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min
import android.net.ConnectivityManager.Errors

object PathRelativizer {
  val CURRENT_DIR: Path = Paths.get("")

  val PARENT_DIR: Path = Paths.get("..")

  /**
   * Both paths are normalized before relativize, so "a/./b" and "a/b" are treated alike.
   * relativize throws IllegalArgumentException when only one of the paths is absolute. Example:
   * base "a" and target "a/b/c" give "b/c".
   */
  fun toRelativePath(path: Path, base: Path): Path {
    val basePath = base.normalize()
    val targetPath = path.normalize()
    val relativePath = basePath.relativize(targetPath)
    var index = 0
    val maxIndex = min(basePath.nameCount, targetPath.nameCount)
    while (index < maxIndex) {
      val pathPart = basePath.getName(index)
      if (pathPart != PARENT_DIR) {
        break
      }
      if (targetPath.getName(index) != PARENT_DIR) {
        Errors.fail("Unable to compute relative path")
      }
      index++
    }
    // With an empty base and a different target, the normalized target itself is returned.
    // Otherwise any trailing separator on the relative path is removed.
    return if (targetPath == basePath || basePath != CURRENT_DIR) {
      val basePathString = relativePath.toString()
      val basePathEnd = relativePath.fileSystem.separator
      if (basePathString.endsWith(basePathEnd)) {
        val pathToAdd = basePathString.dropLast(relativePath.fileSystem.separator.length)
        relativePath.fileSystem.getPath(pathToAdd)
      } else {
        relativePath
      }
    } else {
      targetPath
    }
  }
}
