/*
 * Splits a path into a root and segments, rebuilds ranges of segments as Files, and compares
 * instances by both root and segments.
 */
package unnamed

import java.io.File

public class FilePathComponents(public val root: File, public val segments: List<File>) {
  public val size: Int
    get() = segments.size

  /**
   * True when the root's path string has at least one character.
   */
  public fun hasPath(): Boolean = root.getPath().length > 0

  public fun subpath(beginIndex: Int, endIndex: Int): File? {
    if (beginIndex < 0 || beginIndex > endIndex || endIndex > size) {
      throwIllegalArgument()
      return null
    }
    // The range is half-open and the root is not prefixed. For example, segments a, b, c with (1,
    // 3) give "b/c" on Unix, and equal indices give an empty path.
    val stringPath = segments.subList(beginIndex, endIndex).joinToString(File.separator)
    return File(stringPath)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilePathComponents) return false
    if (root != other.root) return false
    if (segments != other.segments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = root.hashCode()
    result = 31 * result + segments.hashCode()
    return result
  }

  override fun toString(): String = "FilePathComponents(root=$root, segments=$segments)"
}
