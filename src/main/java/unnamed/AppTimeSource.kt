package unnamed

/**
 * Source of application timing values, in nanoseconds.
 */
interface AppTimeSource {
    /** Time at which the application started, in nanoseconds. */
    val appStartTimeNs: Long

    /** Time the application has been running, in nanoseconds. */
    val appUptimeNs: Long
}
