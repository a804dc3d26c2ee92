/*
 * Turns epoch-second strings into epoch milliseconds, giving 0 when the text is null or not a
 * number.
 */
package se.torlenor.android.common.kotlin.extensions

import java.math.BigDecimal
import java.time.Instant

fun parseLongOrZero(value: String): Long {
    return try {
        // A fraction is truncated, so "12.9" gives 12.
        BigDecimal(value).toLong()
    } catch (e: Throwable) {
        0L
    }
}

fun epochSecondsToInstant(epochSeconds: Long): Instant {
    return Instant.ofEpochSecond(epochSeconds)
}

fun String?.toEpochMilli(): Long {
    return this?.let { epochSecondsToInstant(parseLongOrZero(it))?.toEpochMilli() } ?: 0L
}
