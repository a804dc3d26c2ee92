package unnamed

import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Converts an instant to a local date and time, given a time-zone.
 */
public fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    kotlinx.datetime.q.c(timeZone, this)
