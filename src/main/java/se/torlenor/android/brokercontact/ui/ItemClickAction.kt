/*
 * A click first clears the view's focus and then passes the bound item to onItemClick.
 */
package se.torlenor.android.brokercontact.ui

import android.view.View

class ItemClickAction<T>(
    private val view: View,
    private val onItemClick: (T) -> Unit,
    private val item: T,
) : () -> Unit {
    override fun invoke() {
        view.clearFocus()
        onItemClick(item)
    }
}
