/*
 * Runs a callback on every global layout of a view while that view is attached to a window. Attach
 * and detach events add and remove the layout listener, and the registered flag keeps either step
 * from happening twice.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutWatcher(
    private val view: View,
    private val callback: () -> Unit
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    private var registered: Boolean = false

    init {
        view.addOnAttachStateChangeListener(this)
        register()
    }

    fun detach() {
        unregister()
        view.removeOnAttachStateChangeListener(this)
    }

    fun register() {
        // Skipped while detached; onViewAttachedToWindow retries later.
        if (registered || !view.isAttachedToWindow) return

        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        registered = true
    }

    fun unregister() {
        if (!registered) return

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        registered = false
    }

    override fun onGlobalLayout() {
        callback()
    }

    override fun onViewAttachedToWindow(view: View) {
        register()
    }

    override fun onViewDetachedFromWindow(view: View) {
        unregister()
    }

}
