/*
 * Pairs a start time with a duration, both held as Long values.
 */
package unnamed

internal data class Timing(val startTime: Long, val duration: Long)
