/*
 * Immutable holder for four backoff settings, with value-based equals, hashCode and toString.
 */
package unnamed

class BackoffConfig(
  val attempts: Long,
  val min: Long,
  val max: Long,
  val scalar: Float
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackoffConfig) return false

    if (attempts != other.attempts) return false
    if (min != other.min) return false
    if (max != other.max) return false
    // compareTo gives Float.compare semantics, so NaN equals NaN while 0.0 and -0.0 differ. This
    // matches the bit-based Float.hashCode used below.
    if (scalar.compareTo(other.scalar) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = attempts.hashCode()
    result = 31 * result + min.hashCode()
    result = 31 * result + max.hashCode()
    result = 31 * result + scalar.hashCode()
    return result
  }

  override fun toString(): String {
    return """BackoffConfig(attempts=$attempts, min=$min, max=$max, scalar=$scalar)"""
  }
}
