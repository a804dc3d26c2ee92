package unnamed

/**
 * A location as the followed-home graph names it: its id, its display name and its type
 * (e.g. "DISTRICT").
 */
data class DisplayPrice(
    val identifier: String,
    val displayName: String,
    val type: String,
)
