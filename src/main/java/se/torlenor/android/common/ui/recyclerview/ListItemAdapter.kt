package se.torlenor.android.common.ui.recyclerview

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import se.torlenor.android.common.ui.extensions.updateList
import se.torlenor.android.domain.models.ListItem

@Suppress("MemberVisibilityCanBePrivate")
abstract class ListItemAdapter<T : ListItem> : ListDelegationAdapter<List<T>>() {

    fun update(newItems: List<T>) {
        updateList(items, newItems)
    }

    fun addItems(additionalItems: List<T>, detectMoves: Boolean = false) {
        updateList(items, items + additionalItems, detectMoves)
    }

    fun addItem(item: T) {
        updateList(items, items + item)
    }

    /**
     * On an empty list the position is ignored and the item is appended. Otherwise a position
     * equal to size appends. Anything past size returns false and leaves the list unchanged.
     */
    open fun addItem(item: T, position: Int): Boolean {
        return if (items.isEmpty()) {
            addItem(item)
            true
        } else if (items.size >= position) {
            val newList = mutableListOf<T>()
            newList.addAll(items)
            newList.add(position, item)
            updateList(items, newList)
            true
        } else {
            false
        }
    }

    fun updateItem(newItem: T) {
        // Matches by equals and replaces every equal entry, notifying each row.
        items.forEachIndexed { i, listItem ->
            if (listItem == newItem) {
                (items as MutableList<T>)[i] = newItem
                notifyItemChanged(i)
            }
        }
    }

    /**
     * The position must be below size; otherwise this returns false without changes.
     */
    fun replaceItem(item: T, position: Int): Boolean {
        return if (items.size  > position) {
            val newList = mutableListOf<T>()
            newList.addAll(items)
            newList.removeAt(position)
            newList.add(position, item)
            updateList(items, newList)
            true
        } else {
            false
        }
    }

    open fun getItemByPosition(position: Int): T? = if(position < items.size) items[position] else null

    fun isEmpty() = itemCount == 0

    fun removeItem(item: T) {
        // Removes only the first entry equal to item.
        updateList(items, items - item)
    }

    fun clear() {
        updateList(items, emptyList())
    }
}
