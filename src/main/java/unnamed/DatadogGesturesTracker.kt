/*
 * Tracks gestures on a window by replacing its callback with a WindowCallbackWrapper. The wrapper
 * keeps the previous callback and feeds a gesture dispatcher built around a GesturesListener.
 * stopTracking only undoes a wrapper it finds on the window. It restores the wrapped callback, or
 * null if the window had none before. Equality and hashing look only at the attribute providers
 * and at the predicate's class.
 */
package unnamed

import android.content.Context
import android.view.Window
import com.datadog.android.api.InternalLogger
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.datadog.android.rum.internal.instrumentation.gestures.WindowCallbackWrapper
import com.datadog.android.rum.tracking.ActionTrackingStrategy
import java.lang.ref.WeakReference
import com.datadog.android.rum.tracking.InteractionPredicate
import com.datadog.android.rum.internal.instrumentation.gestures.NoOpWindowCallback

internal class DatadogGesturesTracker(
    val targetAttributesProviders: Array<TargetAttributesProvider>,
    val interactionPredicate: InteractionPredicate,
    val composeActionsTrackingStrategy: ActionTrackingStrategy,
    val internalLogger: InternalLogger,
) : GesturesTracker {

    override fun startTracking(
        window: Window?,
        context: Context,
        sdkCore: ConsentTrackable
    ) {
        if (window == null) return
        // A window without a callback gets a NoOpWindowCallback to delegate to. stopTracking
        // checks for that type to know it should restore null.
        val originalCallback = window.callback ?: NoOpWindowCallback()
        val gesturesDetector = createDetector(context, window, sdkCore)
        window.callback = WindowCallbackWrapper(
            window = window,
            sdkCore = sdkCore,
            wrappedCallback = originalCallback,
            gestureEventDispatcher = gesturesDetector,
            interactionPredicate = interactionPredicate,
            targetAttributesProviders = targetAttributesProviders,
            logger = internalLogger
        )
    }

    override fun stopTracking(window: Window?, context: Context) {
        if (window == null) return
        val callback = window.callback
        // If some other callback has since replaced the wrapper, nothing is changed.
        if (callback is WindowCallbackWrapper) {
            // A NoOpWindowCallback here means the window had no callback before startTracking.
            if (callback.wrappedCallback is NoOpWindowCallback) {
                window.callback = null
            } else {
                window.callback = callback.wrappedCallback
            }
        }
    }

    internal fun createDetector(
        context: Context,
        window: Window,
        sdkCore: ConsentTrackable
    ): GestureEventDispatcher {
        // Window and context are passed through WeakReference, so the listener does not keep them
        // reachable.
        val listener = GesturesListener(
            sdkCore,
            WeakReference(window),
            targetAttributesProviders,
            interactionPredicate,
            WeakReference(context),
            internalLogger,
            composeActionsTrackingStrategy
        )
        return GestureEventDispatcher(context, listener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DatadogGesturesTracker

        if (!targetAttributesProviders.contentEquals(other.targetAttributesProviders)) {
            return false
        }
        // The predicate is compared by runtime class, not by equals, so two instances of one
        // predicate class count as equal. composeActionsTrackingStrategy and internalLogger are
        // not compared.
        if (interactionPredicate::class.java != other.interactionPredicate::class.java) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // Each step adds to the running value. Starting from 17, the first step gives 17 + 31*17 +
        // h = 544 + h. It hashes the same two parts that equals compares, so equal trackers hash
        // alike.
        result += 31 * result + targetAttributesProviders.contentHashCode()
        result += 31 * result + interactionPredicate::class.java.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows only the providers, joined with ", ".
        return "DatadogGesturesTracker(${targetAttributesProviders.joinToString()})"
    }
}
