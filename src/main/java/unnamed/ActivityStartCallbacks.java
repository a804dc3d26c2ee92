/*
 * Holds an Activity and, when dispatched, reports it as started to the given lifecycle callback.
 * The relay passed to the constructor is only null-checked and is not stored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.Objects;

public final class ActivityStartCallbacks implements LifecycleEventDispatch {

    public final Activity activity;

    public ActivityStartCallbacks(LifecycleCallbacksRelay rawLifecycleCallbacks, Activity activity) {
        this.activity = activity;
        Objects.requireNonNull(rawLifecycleCallbacks);
    }

    @Override
    public final void dispatchActivityStarted(Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
        lifecycleCallbacks.onActivityStarted(activity);
    }
}
