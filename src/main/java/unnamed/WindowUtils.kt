package unnamed

import android.content.res.Resources
import android.view.View
import android.view.Window
import curtains.internal.WindowCallbackWrapper
import curtains.internal.WindowSpy

/**
 * Title of the system tooltip popup, or "Tooltip" if the system does not provide one.
 */
internal val String.Companion.tooltipTitle: String by lazy(LazyThreadSafetyMode.NONE) {
    // getIdentifier returns 0 when the resource is absent, and getString(0) then throws
    // NotFoundException.
    val id = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android")
    try {
        Resources.getSystem().getString(id)
    } catch (e: Resources.NotFoundException) {
        "Tooltip"
    }
}

/**
 * The [Window] that the root view of this [View] belongs to, or null if it could not be found.
 */
internal val View.phoneWindow: Window?
    get() = WindowSpy.pullWindow(rootView)

/**
 * Runs [block] with the decor view of this window, right away if it exists, otherwise on the
 * next content change of the window.
 */
internal fun Window.whenDecorViewReady(block: (contentView: View) -> Unit) {
    // peekDecorView returns null until the decor view has been created.
    val contentView = peekDecorView()
    if (contentView != null) {
        block(contentView)
        return
    }

    val callback = WindowCallbackWrapper.c(this)
    callback.resourceListeners.add(object : ContentChangeListener {
        override fun onContentChanged() {
            // The listener removes itself first, so block runs only once.
            callback.resourceListeners.remove(this)
            // Assigning to a non-null View throws if the decor view is still missing.
            val newContentView: View = peekDecorView()
            block(newContentView)
        }
    })
}
