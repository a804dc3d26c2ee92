/*
 * Registers and unregisters content change listeners for a given activity.
 */
package unnamed

import android.app.Activity

public interface ActivityListenerRegistry {
  public fun addListener(activity: Activity, listener: ContentChangeListener2)

  public fun removeListener(activity: Activity, listener: ContentChangeListener2)
}
