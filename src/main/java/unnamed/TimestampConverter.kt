/*
 * Converts a pair of millisecond timestamps into a TimeInfo holding nanosecond values, plus the
 * server-minus-device offset in both milliseconds and nanoseconds.
 */
package unnamed

import java.util.concurrent.TimeUnit

/**
 * Uses [TimestampSource] to generate a [TimeInfo] object.
 */
internal fun TimestampSource.toTimingRecord(): TimeInfo {
  val deviceTimestampMillis = this.deviceTimestampMillis
  val serverTimestampMillis = this.serverTimestampMillis
  // Positive when the server clock is ahead. For example, server 1500 and device 1000 give 500 ms,
  // which is stored as 500000000 ns.
  val serverTimeOffsetMillis = serverTimestampMillis - deviceTimestampMillis

  return TimeInfo(
    deviceTimestampNanos = TimeUnit.MILLISECONDS.toNanos(deviceTimestampMillis),
    rawServerTimestampNanos = TimeUnit.MILLISECONDS.toNanos(serverTimestampMillis),
    roundedServerOffsetNanos = TimeUnit.MILLISECONDS.toNanos(serverTimeOffsetMillis),
    serverOffsetMillis = serverTimeOffsetMillis
  )
}
