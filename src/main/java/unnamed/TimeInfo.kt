/*
 * Holds device and server times along with the server offset in nanoseconds and milliseconds; ZERO
 * sets every field to 0.
 */
package unnamed

data class TimeInfo(
    val deviceTimeNs: Long,
    val serverTimeNs: Long,
    val serverTimeOffsetNs: Long,
    val serverTimeOffsetMs: Long,
) {

    companion object {
        val ZERO = TimeInfo(
            deviceTimeNs = 0,
            serverTimeNs = 0,
            serverTimeOffsetNs = 0,
            serverTimeOffsetMs = 0,
        )
    }

}
