/*
 * Turns a result list item into a no-argument click callback that marks the item, then forwards it
 * as a TopBanner if a handler exists.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.runtime.MutableState
import unnamed.ResultListItem
import unnamed.TopBanner

internal class MarkedItemClick(
    private val onClick: ((TopBanner) -> Unit)?,
    private val card: ResultListItem,
    private val isMarked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectItem()
    }

    private fun selectItem() {
        // The mark is set even when onClick is null.
        isMarked.value = true
        onClick?.invoke(card as TopBanner)
    }
}
