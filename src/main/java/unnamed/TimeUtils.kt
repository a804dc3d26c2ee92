/*
 * Reads the current instant from one shared system clock and builds timestamps from an instant's
 * seconds and nanoseconds.
 */
package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.Clock

val clock: Clock = ClockProvider.getSystemClock()

@OptIn(ExperimentalTime::class)
fun Instant.toTimestamp(): Any = kotlin.time.c(epochSeconds, nanosecondsOfSecond)

@OptIn(ExperimentalTime::class)
fun now(): Instant = clock.now()
