package se.torlenor.android.broker.contact.ui

import android.view.View

// Clears the focus of the view before passing the item to the click handler.
class ItemClickAction<T>(
    private val view: View,
    private val onClick: (T) -> Unit,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        clearFocusAndInvoke()
    }

    /**
     * Focus is cleared before onClick runs, so any focus change made by the handler is kept.
     */
    private fun clearFocusAndInvoke() {
        view.clearFocus()
        onClick.invoke(item)
    }
}
