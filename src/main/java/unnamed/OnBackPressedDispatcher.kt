package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * Adds a callback that invokes [onBackPressed] when back is pressed.
 *
 * The callback is registered with [owner] when one is given, otherwise
 * directly with the dispatcher.
 */
public fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleHolder2? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // The callback is the receiver, so the block can disable or remove itself.
            onBackPressed(this)
        }
    }
    // With an owner, the owner overload does the registration; without one, the callback stays
    // registered until the caller removes it.
    if(owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    // Returned so the caller can toggle isEnabled or remove it later.
    return callback
}
