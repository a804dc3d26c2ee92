/*
 * Turns Android activity lifecycle callbacks into Lifecycle.Event values and publishes each one,
 * with a weak reference to its activity, on a shared flow that replays the latest event to new
 * collectors. register must run first so the Application delivers callbacks. Every callback except
 * save-instance-state then goes through offerEvent. Consumers read the flow through collectEvents,
 * which launches their block in the scope taken from SDKComponent. unregister detaches the
 * callbacks and cancels that scope, which stops every collector started through collectEvents and
 * keeps later launches from running.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import io.customer.sdk.core.di.SDKComponent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * With replay = 1 and no extra buffer, there is one slot. Without collectors, each emit just
     * replaces the replayed event, so a late collector sees only the most recent change.
     */
    val activityEvents: MutableSharedFlow<LifecycleStateChange> = MutableSharedFlow(replay = 1)
    private val scope: CoroutineScope = SDKComponent.scopeProvider.b()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun offerEvent(
        activity: Activity,
        event: Lifecycle.Event,
        savedInstanceState: Bundle? = null
    ): Boolean {
        // tryEmit never suspends. It returns false and drops the event when a collector has not
        // yet taken the buffered value. The WeakReference keeps the replay cache from holding a
        // destroyed activity in memory.
        return activityEvents.tryEmit(
            LifecycleStateChange(WeakReference(activity), event, savedInstanceState)
        )
    }

    fun collectEvents(block: suspend CoroutineScope.(activityEventsFlow: SharedFlow<LifecycleStateChange>) -> Unit) {
        scope.launch {
            block(activityEvents)
        }
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        // Cancels the scope after the callbacks are removed, so no new events arrive for
        // collectors that are being torn down.
        scope.cancel()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        offerEvent(activity, Lifecycle.Event.ON_CREATE, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        offerEvent(activity, Lifecycle.Event.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {
        offerEvent(activity, Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        offerEvent(activity, Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        offerEvent(activity, Lifecycle.Event.ON_STOP)
    }

    /**
     * Saving instance state maps to no Lifecycle.Event, so nothing is emitted.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        offerEvent(activity, Lifecycle.Event.ON_DESTROY)
    }
}
