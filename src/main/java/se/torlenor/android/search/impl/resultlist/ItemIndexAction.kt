/*
 * A no-argument action that reports the stored item's own index to the click callback, not a
 * position passed in.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.IndexedItem
import unnamed.ResultListItem

internal class ItemIndexAction(private val onClick: (Int) -> Unit, private val item: ResultListItem) :
    () -> Unit {
    fun invokeItemClick() {
        onClick((item as IndexedItem).index())
    }

    override fun invoke() {
        invokeItemClick()
    }

}
