/*
 * Converts instants between kotlin.time and java.time through epoch seconds plus nanoseconds; the
 * opt-in covers experimental kotlin.time.Instant.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

public fun Instant.toJavaInstant(): java.time.Instant =
    java.time.Instant.ofEpochSecond(this.epochSeconds, this.nanosecondsOfSecond.toLong())

public fun java.time.Instant.toKotlinInstant(): Instant =
    Instant.fromEpochSeconds(this.epochSecond, this.nano)
