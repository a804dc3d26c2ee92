/*
 * Walks a Context's wrapper chain to find the hosting Activity or InputMethodService; without one
 * it returns the original context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object ContextUnwrapper {
    // Unwraps ContextWrappers until an Activity or InputMethodService is found.
    fun unwrapHostContext(context: Context): Context {
        var current: Context = context

        while (current is ContextWrapper) {
            if (current is Activity) return current
            if (current is InputMethodService) return current

            // A null base ends the walk on the current wrapper.
            current = current.baseContext
                ?: return current
        }

        // The chain reached a non-wrapper base with no host, so the caller's context is returned,
        // not that base.
        return context
    }
}
