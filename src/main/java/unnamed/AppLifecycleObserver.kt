/*
 * Forwards activity resume and pause events to the injected repository as foreground and
 * background signals. It implements the activity lifecycle callbacks so it can be registered with
 * an Application. Forwarding stops after stopTracking is called.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleObserver @Inject constructor(
    private val sharedSessionRepository: AppLifecycleObserver2
) : Application.ActivityLifecycleCallbacks {

    /**
     * Starts true, and nothing in this class sets it back once stopTracking clears it, so stopping
     * is permanent for this singleton.
     */
    private var tracking = true

    override fun onActivityResumed(activity: Activity) {
        if (tracking) sharedSessionRepository.appForeground()
    }

    override fun onActivityPaused(activity: Activity) {
        if (tracking) sharedSessionRepository.appBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    fun stopTracking() {
        tracking = false
    }
}
