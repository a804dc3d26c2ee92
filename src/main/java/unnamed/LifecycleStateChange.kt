/*
 * Records one Activity lifecycle event and its optional Bundle, holding the Activity only through
 * a WeakReference.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

data class LifecycleStateChange(
    val activity: WeakReference<Activity>,
    val event: Lifecycle.Event,
    val bundle: Bundle?,
)
