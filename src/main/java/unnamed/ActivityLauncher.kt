/*
 * Launches with an input of type I; the default launch passes null options, and subclasses supply
 * the rest.
 */
package unnamed

import androidx.core.app.ActivityOptionsCompat

abstract class ActivityLauncher<I> {
    open fun launchDefault(input: I) {
        launchWithOptions(input, null)
    }

    abstract fun launchWithOptions(input: I, activityOptions: ActivityOptionsCompat?)
    abstract fun unregister()
}
