/*
 * Carries a resource id, event creation nanos and an optional view creation timestamp.
 */
package unnamed

internal data class NetworkSettledResourceContext(
    val resourceId: String,
    val eventCreatedAtNanos: Long,
    val viewCreatedTimestamp: Long?
)
