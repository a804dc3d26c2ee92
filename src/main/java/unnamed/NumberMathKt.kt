package unnamed

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sign

/*
 * Returns the sign of [x] as an [Int]:
 * - `-1` if this number is less than zero.
 * -  `0` if this number is zero.
 * -  `1` if this number is greater than zero.
 */
fun signInt(x: Int): Int = x.sign

/**
 * Returns the sign of this [Long] value as an [Int]:
 * - `-1` if this number is less than zero.
 * -  `0` if this number is zero.
 * -  `1` if this number is greater than zero.
 */
fun signLong(x: Long): Int = x.sign

/** Rounds [x] to the nearest [Int], clamping values outside the [Int] range. */
fun roundDoubleToInt(x: Double): Int = if (x.isNaN()) {
  // 0 is only returned if the call above returns normally.
  ArgumentErrors.illegalArgument("Cannot round NaN value.")
  0
} else if (x > Int.MAX_VALUE) {
  Int.MAX_VALUE
} else if (x < Int.MIN_VALUE) {
  Int.MIN_VALUE
} else {
  // The range checks above keep toInt() from wrapping. Halves round up, so 2.5 gives 3 and -2.5
  // gives -2.
  Math.round(x).toInt()
}

fun roundFloatToInt(x: Float): Int = if (x.isNaN()) {
  ArgumentErrors.illegalArgument("Cannot round NaN value.")
  0
} else {
  // Math.round(Float) already saturates at the Int bounds, so no explicit clamp is needed.
  Math.round(x)
}

fun roundDoubleToLong(x: Double): Long = if (x.isNaN()) {
  ArgumentErrors.illegalArgument("Cannot round NaN value.")
  0L
} else {
  Math.round(x)
}

/**
 * Widening Float to Double is exact, so the result matches rounding the Float itself.
 */
fun roundFloatToLong(x: Float): Long = roundDoubleToLong(x.toDouble())

fun truncateFloat(x: Float): Float {
  // NaN and infinities have no fractional part to drop, so they are returned unchanged.
  if (x.isNaN() || x.isInfinite()) return x

  // Rounds toward zero, so 2.7 gives 2.0 and -2.7 gives -2.0. Zero goes through ceil and comes
  // back unchanged.
  return if (x > 0) {
    floor(x)
  } else {
    ceil(x)
  }
}
