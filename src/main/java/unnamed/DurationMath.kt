/*
 * Converts a count of a time unit to milliseconds without overflow. scaleToMillis gets the unit's
 * factor from getMillisMultiplier and multiplies through saturatedTimes, which caps every result
 * at MAX_NANOS. getUnitSuffix maps each unit to a short label. Units with no branch in either
 * function go to UnitErrors.fail.
 */
package unnamed

public open class DurationMath : TimeUnitConverter() {
    public companion object {
        /** Converts [value] expressed in [unit] to milliseconds, saturating at [MAX_NANOS]. */
        internal fun scaleToMillis(
            value: Long,
            unit: TimeUnitHolder,
        ): Long = value.saturatedTimes(getMillisMultiplier(unit))
    }
}

internal fun getMillisMultiplier(unit: TimeUnitHolder) =
    when (unit) {
        TimeUnitHolder.DAYS -> 24 * 3600 * 1000L
        TimeUnitHolder.HOURS -> 3600 * 1000L
        TimeUnitHolder.MINUTES -> 60 * 1000L
        TimeUnitHolder.SECONDS -> 1000L
        TimeUnitHolder.MILLISECONDS -> 1L
        else -> {
            UnitErrors.fail("Wrong unit for millisMultiplier: ", unit)
            // If fail returns, the factor is 0, and scaleToMillis then yields 0 for any value.
            0L
        }
    }

/**
 * Equals 4_611_686_018_427_387_903, the cap applied to every product below.
 */
internal const val MAX_NANOS = Long.MAX_VALUE / 2

internal fun Long.saturatedTimes(other: Long): Long =
    when {
        this == 0L -> 0L
        // Multiplying by 1 cannot overflow, so the other factor is only clamped to the cap.
        this == 1L -> other.coerceAtMost(MAX_NANOS)
        other == 1L -> coerceAtMost(MAX_NANOS)
        else -> {
            // The number of significant bits of both factors tells whether the product may overflow.
            val productBits = 128 - countLeadingZeroBits() - other.countLeadingZeroBits()
            // The sum of bit lengths bounds the product. For 10 days, 10 has 4 bits and 86_400_000
            // has 27, giving 31, so the exact 864_000_000 is returned. A sum of 64 or more
            // guarantees at least 2^62, above the cap. A sum of exactly 63 fits in a Long but may
            // exceed the cap, so it is clamped.
            when {
                productBits < 63 -> this * other
                productBits > 63 -> MAX_NANOS
                else -> (this * other).coerceAtMost(MAX_NANOS)
            }
        }
    }

internal fun getUnitSuffix(unit: TimeUnitHolder) =
    when (unit) {
        TimeUnitHolder.DAYS -> "d"
        TimeUnitHolder.HOURS -> "h"
        TimeUnitHolder.MINUTES -> "m"
        TimeUnitHolder.SECONDS -> "s"
        TimeUnitHolder.MILLISECONDS -> "ms"
        TimeUnitHolder.NANOSECONDS -> "ns"
        TimeUnitHolder.MICROSECONDS -> "us"
        else -> {
            UnitErrors.fail("Unknown unit: ", unit)
            // If fail returns, the result is null, which makes the return type a nullable String.
            null
        }
    }
