/*
 * Counts started and resumed activities to turn per-activity callbacks into app-wide transitions,
 * telling the listener only when the first activity starts or resumes and when the last pauses or
 * stops.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ActivityLifecycleTracker2(private val callback: LifecycleListener) :
  Application.ActivityLifecycleCallbacks {
  private val resumedCount = AtomicInteger(0)
  private val startedCount = AtomicInteger(0)
  private val isBackgrounded = AtomicBoolean(true)
  private val notStarted = AtomicBoolean(true)

  interface LifecycleListener {
    fun onStarted()
    fun onResumed()
    fun onStopped()
    fun onPaused()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // ignore
  }

  override fun onActivityDestroyed(activity: Activity) {
    // ignore
  }

  override fun onActivityPaused(activity: Activity) {
    if (resumedCount.decrementAndGet() == 0 && !isBackgrounded.getAndSet(true)) {
      callback.onPaused()
    }
  }

  override fun onActivityResumed(activity: Activity) {
    // Example: the count going from 0 to 1 with the flag set fires onResumed once; a second
    // resumed activity makes the count 2 and fires nothing.
    if (resumedCount.incrementAndGet() == 1 && isBackgrounded.getAndSet(false)) {
      callback.onResumed()
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // ignore
  }

  override fun onActivityStarted(activity: Activity) {
    if (startedCount.incrementAndGet() == 1 && notStarted.getAndSet(false)) {
      callback.onStarted()
    }
  }

  override fun onActivityStopped(activity: Activity) {
    // A stop is reported only if a pause has already marked the app backgrounded; otherwise
    // nothing fires.
    if (startedCount.decrementAndGet() == 0 && isBackgrounded.get()) {
      callback.onStopped()
      // Re-arms onStarted for the next first start.
      notStarted.set(true)
    }
  }
}
