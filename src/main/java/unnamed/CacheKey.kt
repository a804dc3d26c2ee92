/*
 * A value key made of an optional array, a position and a type hash. Arrays compare element by
 * element, and two null arrays match. hashCode mixes the same three parts, so equal keys hash
 * alike.
 */
package unnamed

import java.util.Arrays

class CacheKey internal constructor(
    val keys: Array<Any?>?,
    val positionalKey: Long,
    val typeHash: Int
) {
  override fun equals(other: Any?): Boolean {
    return other is CacheKey && other.positionalKey == positionalKey && other.typeHash == typeHash
        && keys contentEquals other.keys
  }

  override fun hashCode(): Int {
    var result = keys.contentHashCode()
    result = 31 * result + positionalKey.hashCode()
    result = 31 * result + typeHash.hashCode()
    return result
  }
}
