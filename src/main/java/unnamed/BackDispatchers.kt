/*
 * Sends back-handling callbacks to one dispatcher, preferring NavigationEventDispatcher over
 * OnBackPressedDispatcher. addHandler and removeHandler follow the same preference, so a handler
 * is removed through the same dispatcher that received it.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.navigationevent.NavigationEventDispatcher

class BackDispatchers(
    val navigationDispatcher: NavigationEventDispatcher?,
    val backPressedDispatcher: OnBackPressedDispatcher?
) {
    init {
        // Construction throws IllegalArgumentException when both dispatchers are null, so the
        // trailing error calls below cannot be reached.
        require(navigationDispatcher != null || backPressedDispatcher != null) {
            "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null."
        }
    }

    /**
     * Even when both dispatchers are set, only the navigation dispatcher gets the handler.
     */
    fun addHandler(handler: BackHandlerCallback) {
        navigationDispatcher?.let {
            it.addHandler(handler.navigationCallback)
            return
        }

        backPressedDispatcher?.let {
            it.addCallback(handler.backCallback)
            return
        }

        error("Unreachable")
    }

    fun removeHandler(handler: BackHandlerCallback) {
        navigationDispatcher?.let {
            handler.navigationCallback.x()
            return
        }

        backPressedDispatcher?.let {
            handler.backCallback.remove()
            return
        }

        error("Unreachable")
    }
}
