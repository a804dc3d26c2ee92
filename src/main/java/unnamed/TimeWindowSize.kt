/*
 * Three window sizes, each with its duration in milliseconds.
 */
package unnamed

internal enum class TimeWindowSize(val windowDurationMs: Long) {
    SMALL(3_000L),
    MEDIUM(10_000L),
    LARGE(35_000L);
}
