/*
 * Supplies server and device wall-clock timestamps plus device elapsed-time readings.
 */
package unnamed

interface TimestampSource {
    fun getServerTimestampMillis(): Long
    fun getDeviceTimestampMillis(): Long

    fun getDeviceElapsedTimeNanos(): Long
    fun getDeviceElapsedRealtimeMillis(): Long
}
