/*
 * Reports the device clock's time as the server timestamp, with no offset applied.
 */
package unnamed

internal class ServerTimestampProvider : SystemDeviceClock() {
    override fun getServerTimestampMillis(): Long = getDeviceTimestampMillis()
}
