/*
 * Supplies empty default bodies for six Application.ActivityLifecycleCallbacks methods, so a class
 * implementing this interface overrides only the lifecycle events it reacts to.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

public interface ActivityLifecycleDefaults : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
