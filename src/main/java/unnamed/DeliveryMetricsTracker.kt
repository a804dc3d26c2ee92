/*
 * Sends a delivery metric in the background. Only when the tracker's result reports success does
 * it remove the pending entry stored under the device token; on failure the entry stays in the
 * store.
 */
package unnamed

import io.customer.sdk.core.di.SDKComponent
import io.customer.sdk.data.store.PendingDeliveryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks push delivery metrics and drops a pending entry once its metric was tracked successfully.
 */
internal class DeliveryMetricsTracker(
    private val deliveryTracker: PushDeliveryTracker,
    private val pendingStore: PendingDeliveryStore<PendingPushDeliveryMetric>
) {
    private val dispatcherProvider get() = SDKComponent.dispatchersProvider

    fun trackDelivery(metric: String, deliveryId: String, deviceToken: String) {
        // A new scope on every call ties the work to no caller, so trackDelivery returns at once
        // and nothing here cancels the launch.
        CoroutineScope(dispatcherProvider.background).launch {
            val deliveryResult = deliveryTracker.trackMetric(metric, deliveryId, deviceToken)
            if (deliveryResult.isSuccess) pendingStore.remove(deviceToken)
        }
    }
}
