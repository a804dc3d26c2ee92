package io.refiner.utils.keyboard

/**
 * Told when the soft keyboard opens or closes; keyboardHeight is in pixels (0 when hidden).
 */
interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int)
}
