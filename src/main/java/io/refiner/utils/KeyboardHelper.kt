package io.refiner.utils

import android.view.View
import android.view.ViewTreeObserver
import io.refiner.utils.keyboard.KeyboardVisibilityListener

/**
 * Watches rootView's layout for the soft keyboard and reports each change of its visibility to
 * one listener, with the keyboard height less the navigation bar height. cleanup stops watching.
 */
internal class KeyboardHelper(private val rootView: View) {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastVisible: Boolean? = null

    fun setKeyboardVisibilityListener(listener: KeyboardVisibilityListener, navigationBarHeight: Int) {
        cleanup()
        val onLayout = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = rootView.isKeyboardVisible()
            if (visible != lastVisible) {
                lastVisible = visible
                val height = if (visible) (rootView.getKeyboardHeight() - navigationBarHeight).coerceAtLeast(0) else 0
                listener.onKeyboardVisibilityChanged(visible, height)
            }
        }
        layoutListener = onLayout
        rootView.viewTreeObserver.addOnGlobalLayoutListener(onLayout)
    }

    fun cleanup() {
        layoutListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        lastVisible = null
    }
}
