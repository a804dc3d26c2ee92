/*
 * Maps wake locks to tag strings; weak keys let entries vanish once a lock is no longer
 * referenced.
 */
package unnamed

import android.os.PowerManager

import java.util.WeakHashMap

object WakeLockTags {

    val wakeLockTags: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap<PowerManager.WakeLock, String>()
}
