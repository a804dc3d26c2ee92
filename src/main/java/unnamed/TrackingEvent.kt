/*
 * Models a delivery metric keyed by deliveryId, either as an in-app event carrying string metadata
 * or as a push event carrying a device token.
 */
package unnamed

sealed interface TrackingEvent {
    val metric: DeliveryStatus
    val deliveryId: String

    data class InApp(
        override val metric: DeliveryStatus,
        override val deliveryId: String,
        val metadata: Map<String, String>
    ) : TrackingEvent

    data class Push(
        override val metric: DeliveryStatus,
        override val deliveryId: String,
        val deviceToken: String
    ) : TrackingEvent
}
