/*
 * Pairs an immutable value with a timestamp that can be updated in place.
 */
package unnamed

internal class TimedValue<T>(
    val value: T,
    var timestamp: Long
)
