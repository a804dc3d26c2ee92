/*
 * DiffUtil callback that uses equals both to decide whether two items are the same and whether
 * their contents match. When T's equals covers its data, an item whose data changed is reported as
 * removed and inserted, not as changed.
 */
package se.torlenor.android.common.ui.recyclerview

import androidx.recyclerview.widget.DiffUtil

@Suppress("MemberVisibilityCanBePrivate")
class DiffUtilCallback<T>(oldList: List<T>, newList: List<T>) : DiffUtil.Callback() {
    val oldItems: List<T> = oldList
    val newItems: List<T> = newList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        this.oldItems[oldItemPosition] == this.newItems[newItemPosition]
}
