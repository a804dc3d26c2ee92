/*
 * Holds the start time and duration of each network phase: DNS, connect, SSL, first byte and
 * download.
 */
package unnamed

data class ResourceTiming(
    val dnsStart: Long,
    val dnsDuration: Long,
    val connectStart: Long,
    val connectDuration: Long,
    val sslStart: Long,
    val sslDuration: Long,
    val firstByteStart: Long,
    val firstByteDuration: Long,
    val downloadStart: Long,
    val downloadDuration: Long
)
