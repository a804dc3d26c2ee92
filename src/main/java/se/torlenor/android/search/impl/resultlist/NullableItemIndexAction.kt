/*
 * Like an index click action, but with a nullable callback. When the callback is null, a call does
 * nothing and the item is never cast.
 */
package se.torlenor.android.search.impl.resultlist

import unnamed.IndexedItem
import unnamed.ResultListItem

internal class NullableItemIndexAction(private val onClick: ((Int) -> Unit)?, private val item: ResultListItem) :
    () -> Unit {
    fun invokeNullableItemClick() {
        onClick?.invoke((item as IndexedItem).index())
    }

    override fun invoke() {
        invokeNullableItemClick()
    }

}
