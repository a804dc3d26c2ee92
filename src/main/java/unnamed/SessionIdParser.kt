/*
 * Turns a session id string into a Long by reading its last dash-separated segment as hexadecimal.
 */
package unnamed

object SessionIdParser {
    fun parseSessionIdToLong(sessionId: String): Long {
        val uuid = sessionId.split('-')
        // Example: "ab-ff" gives 255. A non-hex segment, or one over 16 hex digits, gives 0.
        return uuid.lastOrNull()?.toULongOrNull(radix = 16)?.toLong() ?: 0
    }
}
