package unnamed

import kotlin.math.PI
import kotlin.math.sin

/**
 * Computes a dampened value for an overflow beyond a min or max bound.
 *
 * @param basis value that the overflow is divided by
 * @param factorAtMin factor to define the strength of resistance at the min bound
 * @param factorAtMax factor to define the strength of resistance at the max bound
 */
internal class ResistanceConfig(
  val basis: Float,
  val factorAtMin: Float,
  val factorAtMax: Float
) {
  infix fun resistanceFor(overflow: Float): Float {
    val resistanceFactor = if (overflow < 0) factorAtMin else factorAtMax
    // A zero factor means no resistance at that bound and also avoids dividing by zero.
    if (resistanceFactor == 0.0f) {
      return 0f
    }
    // Overflow is clamped to ±basis, so the result never exceeds basis / factor in size. Example:
    // basis 100, factor 2, overflow 50 gives distance 0.5 and 50 * sin(π/4) ≈ 35.4.
    val distance = (overflow / basis).coerceIn(-1f, 1f)
    return (basis / resistanceFactor) * sin(distance * PI.toFloat() / 2)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResistanceConfig) return false
    return basis == other.basis && factorAtMin == other.factorAtMin && factorAtMax == other.factorAtMax
  }

  override fun hashCode(): Int {
    var result = basis.hashCode()
    result = 31 * result + factorAtMin.hashCode()
    result = 31 * result + factorAtMax.hashCode()
    return result
  }

  override fun toString(): String = "ResistanceConfig(basis=$basis, factorAtMin=$factorAtMin, factorAtMax=$factorAtMax)"
}
