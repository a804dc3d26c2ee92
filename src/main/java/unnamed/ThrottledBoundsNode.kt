/*
 * Modifier node that keeps one layout-bounds registration while it is attached and drops it on
 * detach.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.spatial.RelativeLayoutBounds

internal class ThrottledBoundsNode(
    var throttleMillis: Long,
    var debounceMillis: Long,
    var callback: (RelativeLayoutBounds) -> Unit
) : Modifier.Node() {

    private var registration: LayoutRectTracker.Registration? = null

    override fun onAttach() {
        register()
    }

    override fun onDetach() {
        registration?.unregister()
        registration = null
    }

    /**
     * This unregisters any old registration first, so that re-running it after the fields change
     * leaves only one registration.
     */
    fun register() {
        registration?.unregister() // clean up the old registration
        registration = registerRectChanged(this, throttleMillis, debounceMillis, callback)
    }
}
