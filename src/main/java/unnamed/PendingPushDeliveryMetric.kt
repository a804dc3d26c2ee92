package unnamed

import io.customer.sdk.data.store.PendingDeliveryStore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A push delivery metric that is waiting to be sent.
 *
 * @param deliveryId Delivery identifier of the push
 * @param token Device token that received the push
 */
@Serializable
@SerialName("io.customer.messagingpush.store.PendingPushDeliveryMetric")
internal data class PendingPushDeliveryMetric(
    val deliveryId: String,
    val token: String
) : PendingDeliveryStore.b {
    /**
     * The key is the delivery id alone, so two metrics with the same id but different tokens share
     * one key.
     */
    override val key: String
        get() = deliveryId
}
