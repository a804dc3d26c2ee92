/*
 * Starts gesture tracking on each activity's window just before the activity is created, using the
 * SDK core, and returns the same tracker from both getters. Equality and hash code depend only on
 * the wrapped tracker, so two strategies around one tracker compare equal.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker
import com.datadog.android.rum.internal.tracking.UserActionTrackingStrategy
import com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy

/**
 * A [UserActionTrackingStrategy] which will track user interactions
 * based on the lifecycle of an [Activity].
 *
 * @param gesturesTracker The [GesturesTracker] used to track gestures.
 */
internal class GesturesTrackingStrategyM2ButFRNotAvailable(
    private val gesturesTracker: GesturesTracker
) : ActivityLifecycleTrackingStrategy(), UserActionTrackingStrategy {
    fun getTracker() = gesturesTracker

    override fun getGesturesTracker(): GesturesTracker = gesturesTracker

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Tracking is started inside withSdkCore's callback, before the superclass handles
        // pre-creation.
        withSdkCore { sdkCore ->
            getTracker().startTracking(activity.window, activity, sdkCore)
        }
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison, so an instance of a subclass never equals an instance of this
        // class.
        if (GesturesTrackingStrategyM2ButFRNotAvailable::class.java != other?.javaClass) return false
        other as GesturesTrackingStrategyM2ButFRNotAvailable
        if (gesturesTracker != other.gesturesTracker) return false
        return true
    }

    override fun hashCode(): Int = gesturesTracker.hashCode()

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }

}
