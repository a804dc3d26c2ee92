/*
 * Holds an event's session id and timestamp plus extra string keys. @JvmOverloads lets Java
 * callers omit the map, which then defaults to empty.
 */
package unnamed

data class EventMetadata @JvmOverloads constructor(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String> = emptyMap()
)
