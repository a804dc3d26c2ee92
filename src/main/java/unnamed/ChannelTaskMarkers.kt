/*
 * Converts between nanoseconds and milliseconds and defines two named marker symbols.
 */
package unnamed

/**
 * Truncates, so 1,999,999 ns gives 1 ms.
 */
internal fun nanosToMillis(timeNanos: Long): Long = timeNanos / 1000000L

internal fun millisToNanos(timeMillis: Long): Long = when {
    timeMillis <= 0L -> 0L // don't accept negative time
    timeMillis >= Long.MAX_VALUE / 1000000L -> Long.MAX_VALUE // don't overflow
    else -> timeMillis * 1000000L
}

internal val REMOVED_TASK = BracketedSymbol("REMOVED_TASK")
internal val CLOSED_EMPTY = BracketedSymbol("CLOSED_EMPTY")
