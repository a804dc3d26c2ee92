/*
 * Matches push bundles carrying a CIO delivery ID and token, and reports each match as an opened
 * delivery on the SDK event bus.
 */
package unnamed

import android.os.Bundle
import io.customer.sdk.core.di.SDKComponent

class PushOpenHandler : BundleMatcher {
    private val eventBus: EventBus = SDKComponent.eventBus

    override fun matches(bundle: Bundle): Boolean {
        val deliveryID = bundle.getString("CIO-Delivery-ID")
        val deliveryToken = bundle.getString("CIO-Delivery-Token")

        // If either key is absent, nothing is published and the bundle is reported as unmatched.
        if (deliveryID != null && deliveryToken != null) {
            eventBus.publish(
                Events.DeliveryOpened(
                    deliveryId = deliveryID,
                    state = DeliveryStatus.Opened,
                    deliveryToken = deliveryToken
                )
            )
            return true
        }
        return false
    }
}
