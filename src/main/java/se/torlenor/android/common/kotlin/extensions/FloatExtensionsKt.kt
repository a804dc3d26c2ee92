package se.torlenor.android.common.kotlin.extensions

import kotlin.ranges.ClosedRange as Range
import kotlin.math.abs

private fun nextStepValue(step: Float, range: Range<Float>, itStep: Float?) =
    itStep?.takeIf { it != Float.POSITIVE_INFINITY }?.let { it + step }?.takeIf { !(it > range.endInclusive) }

infix fun Range<Float>.step(step: Float): Iterable<Float> {
    // Rejects NaN and infinite bounds.
    require(abs(start) <= Float.MAX_VALUE)
    require(abs(endInclusive) <= Float.MAX_VALUE)
    require(step > 0) { "Step must be positive, was: $step." }

    // Null past endInclusive ends the sequence: 0..1 step 0.4 yields 0, 0.4, 0.8.
    return generateSequence(start) { itStart -> nextStepValue(step, this, itStart) }.asIterable()
}

/**
 * At most one decimal and no grouping, e.g. 3f gives "3" and 2.5f gives "2,5" in a Swedish locale.
 */
fun Float.toStringWithMaxOneDecimal(): String =
    se.torlenor.android.common.kotlin.utils.formats.NumberFormats.FORMAT_NO_GROUPING.format(this)
