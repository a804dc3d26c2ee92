/*
 * Turns a result list item into a no-argument click callback that casts it to TopBanner and
 * forwards it.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.ResultListItem
import unnamed.TopBanner

internal class ItemClick(
    private val onClick: (TopBanner) -> Unit,
    private val card: ResultListItem,
) : () -> Unit {
    override fun invoke() {
        selectItem()
    }

    private fun selectItem() {
        onClick.invoke(card as TopBanner)
    }
}
