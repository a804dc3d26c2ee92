package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.models.ListItem

/** Applies [mapper] to the item at the given index. */
internal class IndexedItemMapper(
    private val mapper: (ListItem) -> Any,
    private val items: List<ListItem>
) : (Int) -> Any {

    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}
