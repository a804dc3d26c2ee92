/*
 * Predicate that tells whether the list has scrolled so far that item index is the first visible
 * item or lies above it.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleIndexCheck(
    private val lazyListState: LazyListState,
    private val index: Int
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Same as firstVisibleItemIndex >= index: with index 3, it turns true once item 3 is at
        // the top.
        return lazyListState.firstVisibleItemIndex > index - 1
    }
}
