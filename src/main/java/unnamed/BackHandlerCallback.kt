/*
 * Connects one set of back-handling hooks to two callbacks, an OnBackPressedCallback and a
 * navigationevent callback built on info, and both start disabled. Each callback sends cancel,
 * press, progress and start events to the same four methods, so subclasses handle both sources in
 * one place. Only onBackPressed must be implemented; the other hooks do nothing by default.
 * isEnabled is the single switch for both callbacks.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.navigationevent.NavigationEvent

abstract class BackHandlerCallback(private val info: BackPressedCallbackBase) {

    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackCancelled() {
            onBackCancelled()
        }

        override fun handleOnBackPressed() {
            onBackPressed()
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            onBackProgressed(backEvent)
        }

        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            onBackStarted(backEvent)
        }
    }

    /**
     * Each override wraps the NavigationEvent in a BackEventCompat, so subclasses see one event
     * type whichever callback fires.
     */
    val navigationCallback: androidx.navigationevent.a<BackPressedCallbackBase> =
        object : androidx.navigationevent.a<BackPressedCallbackBase>(info, false) {
        override fun p() {
            return this@BackHandlerCallback.onBackCancelled()
        }

        override fun q() {
            this@BackHandlerCallback.onBackPressed()
        }

        override fun r(backEvent: NavigationEvent) {
            this@BackHandlerCallback.onBackProgressed(BackEventCompat(backEvent))
        }

        override fun s(backEvent: NavigationEvent) {
            return this@BackHandlerCallback.onBackStarted(BackEventCompat(backEvent))
        }
    }

    abstract fun onBackPressed()

    open fun onBackProgressed(backEvent: BackEventCompat) {}

    open fun onBackStarted(backEvent: BackEventCompat) {}

    open fun onBackCancelled() {}

    /**
     * The setter writes both callbacks so they stay in step. The getter is true only if both
     * agree, so it reads false if backCallback alone was toggled through its public reference.
     */
    open var isEnabled: Boolean
        get() = backCallback.isEnabled && navigationCallback.n()
        set(value) {
            backCallback.isEnabled = value
            navigationCallback.y(value)
        }

}
