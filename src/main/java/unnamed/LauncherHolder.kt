/*
 * Holds an activity launcher set from outside. launch and unregister forward to it, or report an
 * error message while it is still null.
 */
package unnamed

import androidx.core.app.ActivityOptionsCompat

class LauncherHolder<I> {
    var launcher: ActivityLauncher<I>? = null

    fun launch(input: I, options: ActivityOptionsCompat?) {
        launcher?.launchWithOptions(input, options) ?: let {
            "Launcher has not been initialized".ErrorReporter()
        }
    }

    fun unregister() {
        launcher?.unregister() ?: let {
            "Launcher has not been initialized".ErrorReporter()
        }
    }
}
