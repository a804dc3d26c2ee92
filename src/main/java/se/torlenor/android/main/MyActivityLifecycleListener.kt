/*
 * Detects when the whole app comes to the foreground or goes to the background by counting started
 * activities, and reports each change to MainTracker. It is a singleton, so the process keeps one
 * count shared by every activity.
 */
package se.torlenor.android.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.main.tracker.MainTracker

@Singleton
class MyActivityLifecycleListener @Inject constructor(
    private val mainTracker: MainTracker,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Goes up on each start and down on each stop. For example, A starts (1), B starts (2), A
     * stops (1): no background event, because the count never reached zero.
     */
    private var startedActivityCount = 0
    /**
     * Separates the very first launch from later returns to the foreground.
     */
    private var isFirstStart = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

        if (startedActivityCount == 0) { // app is returning to foreground
            if (isFirstStart) {
                isFirstStart = false
                mainTracker.trackAppActivityStarted()
            } else {
                mainTracker.trackAppActivityForeground()
            }
            System.currentTimeMillis()
        }

        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) { // All activities are stopped, app is going to background
            mainTracker.trackAppActivityBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
