/*
 * Serves window layout data from a WindowLayoutProvider. Each synchronous query first calls
 * windowSdkExtensions.c with a level. Both windowLayoutInfo overloads turn the provider's callback
 * registration into a cold Flow: each collector registers its own consumer, values are forwarded
 * with trySend, and the consumer is unregistered when collection stops. The upstream work runs on
 * the context returned by by8.c().
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementation of [WindowInfoTracker] that reads window layout information from a
 * [WindowLayoutProvider] backend after checking the required extension version.
 */
internal class WindowInfoTrackerImpl internal constructor(
    private val windowMetricsCalculator: WindowMetricsProvider,
    private val windowBackend: WindowLayoutProvider,
    private val windowSdkExtensions: r1q
) : WindowInfoTracker {

    override fun getCurrentWindowLayoutInfo(context: Context): WindowLayoutInfo2 {
        // Called before delegating, with 9 here and 6 for supportedPostures.
        windowSdkExtensions.c(9)
        return windowBackend.getCurrentWindowLayoutInfo(context)
    }
    override val supportedPostures: List<LayoutMode>
        get() {
        windowSdkExtensions.c(6)
            return windowBackend.supportedPostures
        }

    @Suppress("EXPECTED_TYPE_MISMATCH")
    override fun windowLayoutInfo(context: Context)  = callbackFlow<WindowLayoutInfo2> {
        val consumer = ValueConsumer<WindowLayoutInfo2> { value -> trySend(value) }
        // With Runnable::run, the provider invokes the consumer directly on its own thread.
        // trySend drops a value instead of suspending when the channel buffer is full.
        windowBackend.registerLayoutChangeCallback(context, Runnable::run, consumer)
        // awaitClose keeps the producer open until the collector cancels; callbackFlow would throw
        // if the block returned without it.
        awaitClose {
            windowBackend.unregisterLayoutChangeCallback(consumer)
        }
    }.flowOn(by8.c())

    @Suppress("EXPECTED_TYPE_MISMATCH")
    override fun windowLayoutInfo(activity: Activity) = callbackFlow<WindowLayoutInfo2> {
        // Same as the Context overload, except registration is against the activity.
        val consumer = ValueConsumer<WindowLayoutInfo2> { value -> trySend(value) }
        windowBackend.registerLayoutChangeCallback(activity, Runnable::run, consumer)
        // Unregistering the same consumer instance that was registered stops updates once
        // collection ends.
        awaitClose {
            windowBackend.unregisterLayoutChangeCallback(consumer)
        }
    }.flowOn(by8.c())
}
