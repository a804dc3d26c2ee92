/*
 * Wraps a Window.Callback and passes each callback it overrides straight to that delegate,
 * returning the delegate's result. Because the class is open, a subclass can override single
 * callbacks and call super to keep the wrapped behaviour. Callbacks not overridden here keep their
 * interface defaults rather than reaching the delegate.
 */
package unnamed

import android.os.Build
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

internal open class WindowCallbackDelegate(@JvmField val delegate: Window.Callback) : Window.Callback {

    /**
     * The dispatch results report whether the event was consumed and are passed back unchanged.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?) = delegate.dispatchGenericMotionEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent?) = delegate.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?) = delegate.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?) =
        delegate.dispatchPopulateAccessibilityEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent?) = delegate.dispatchTouchEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent?) = delegate.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode?) = delegate.onActionModeFinished(mode)

    override fun onActionModeStarted(mode: ActionMode?) = delegate.onActionModeStarted(mode)

    override fun onAttachedToWindow() = delegate.onAttachedToWindow()

    override fun onContentChanged() = delegate.onContentChanged()

    /**
     * The Boolean returned by the delegate decides whether the panel menu is shown.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu) = delegate.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int) = delegate.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() = delegate.onDetachedFromWindow()

    override fun onMenuItemSelected(featureId: Int, item: MenuItem) = delegate.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu) = delegate.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) = delegate.onPanelClosed(featureId, menu)

    /**
     * The suppression only silences the deprecation warning; forwarding is the same as for the
     * other callbacks.
     */
    @Suppress("DEPRECATION")
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu) =
        delegate.onPreparePanel(featureId, view, menu)

    override fun onSearchRequested(): Boolean = delegate.onSearchRequested()

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) =
        delegate.onWindowAttributesChanged(attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) = delegate.onWindowFocusChanged(hasFocus)

    /**
     * A null ActionMode from the delegate is returned as is.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        delegate.onWindowStartingActionMode(callback)

    /**
     * Marked as needing API level N or higher before it may be called.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = delegate.onSearchRequested(searchEvent)

    /**
     * Marked as needing API level M or higher; the type argument is forwarded unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        delegate.onWindowStartingActionMode(callback, type)
}
