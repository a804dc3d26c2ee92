/*
 * Adapter over lists of ListItem. Each mutator builds a new list and passes it, along with the
 * current list, to updateList. The items property must already hold a mutable list before any
 * mutator runs, because every mutator reads it through the MutableList cast.
 */
package se.torlenor.android.common.ui.recyclerview

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import se.torlenor.android.common.ui.extensions.updateList
import se.torlenor.android.domain.models.ListItem

@Suppress("MemberVisibilityCanBePrivate")
abstract class ListItemAdapter<T : ListItem> : ListDelegationAdapter<List<T>>() {

    // The list that setItems() handed in; updateList() replaces its entries in place.
    private val list: MutableList<T> get() = items as MutableList<T>

    fun update(newItems: List<T>) {
        updateList(list, newItems)
    }

    fun addItems(additionalItems: List<T>, detectMoves: Boolean = false) {
        updateList(list, list + additionalItems, detectMoves)
    }

    fun addItem(item: T) {
        updateList(list, list + item)
    }

    /**
     * An empty list ignores position and appends. Otherwise position may equal the size, which
     * appends: with size 3, position 3 appends and position 4 returns false.
     */
    open fun addItem(item: T, position: Int): Boolean {
        return if (list.isEmpty()) {
            addItem(item)
            true
        } else if (list.size >= position) {
            val newList = mutableListOf<T>()
            newList.addAll(list)
            newList.add(position, item)
            updateList(list, newList)
            true
        } else {
            false
        }
    }

    /**
     * Matches entries by equals, so every equal entry is replaced and notified one by one, without
     * going through updateList.
     */
    fun updateItem(newItem: T) {
        list.forEachIndexed { i, listItem ->
            if (listItem == newItem) {
                (items as MutableList<T>)[i] = newItem
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Position must be below the size: with size 3, only positions 0 to 2 are accepted.
     */
    fun replaceItem(item: T, position: Int): Boolean {
        return if (list.size  > position) {
            val newList = mutableListOf<T>()
            newList.addAll(list)
            newList.removeAt(position)
            newList.add(position, item)
            updateList(list, newList)
            true
        } else {
            false
        }
    }

    /**
     * Returns null for positions at or past the end.
     */
    open fun getItemByPosition(position: Int): T? = if(position < list.size) list[position] else null

    fun isEmpty() = itemCount == 0

    fun removeItem(item: T) {
        // The minus operator removes only the first entry equal to item.
        updateList(list, list - item)
    }

    fun clear() {
        updateList(list, emptyList())
    }
}
