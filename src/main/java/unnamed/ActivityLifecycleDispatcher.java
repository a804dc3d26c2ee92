/*
 * Turns each Android activity lifecycle callback into an event object and hands it to a shared
 * EventDispatcher queue. Every callback except the save-state one only enqueues and returns. The
 * save-state callback waits briefly for a result, so listeners can add data to the outgoing
 * Bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * The queue that receives every event. The constructor rejects null, so each callback can use
     * it without a check.
     */
    public final EventDispatcher dispatcher;

    public ActivityLifecycleDispatcher(EventDispatcher eventDispatcher) {
        Objects.requireNonNull(eventDispatcher);
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.dispatcher.enqueue(new ActivityCreatedEvent(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.dispatcher.enqueue(new ActivityDestroyedEvent(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.dispatcher.enqueue(new ActivityPausedEvent(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.dispatcher.enqueue(new ActivityResumedEvent(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The holder travels inside the event, so a consumer on the dispatcher side can hand a
        // Bundle back to this thread.
        BundleResultHolder bundleResultHolder = new BundleResultHolder();
        ActivitySaveStateEvent activitySaveStateEvent = new ActivitySaveStateEvent(this, activity, bundleResultHolder);
        this.dispatcher.enqueue(activitySaveStateEvent);
        // Blocks for at most the bound of 50 given to awaitBundle. A null result, such as from a
        // listener that did not answer in time, leaves the system's Bundle untouched.
        Bundle bundle2 = bundleResultHolder.awaitBundle(50L);
        if (bundle2 != null) {
            // Merges the listener's keys into the Bundle the platform will persist. Keys with the
            // same name overwrite existing ones.
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.dispatcher.enqueue(new ActivityStartedEvent(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.dispatcher.enqueue(new ActivityStoppedEvent(this, activity));
    }
}
