/*
 * Builds a click action that clears the view's focus, then reports the item.
 */
package se.torlenor.android.contactform.broker.ui

import android.view.View

fun <T> ClearFocusAndInvoke(
    view: View,
    onItemClick: (T) -> Unit,
    item: T
): () -> Unit = {
    view.clearFocus()
    onItemClick(item)
}
