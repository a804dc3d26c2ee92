/*
 * Shows items as Material chips in a RecyclerView, where a tap on a chip or its close icon removes
 * that item and reports it to the listener. Every change builds a new list and passes it, with the
 * current items, to updateList: addItem puts the new item in front, removeItem drops one entry,
 * and removeAll empties the list and then tells the listener.
 */
package se.torlenor.android.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.updateList

class ChipAdapter<T>(val items: MutableList<T>, val listener: ChipsInterface<T>) :
    RecyclerView.Adapter<ChipViewHolder<T>>() {

    /**
     * This works on a copy, so items itself is changed only through updateList. List.remove drops
     * just the first equal entry.
     */
    private fun removeItem(item: T) {
        val list = mutableListOf<T>()
        list.addAll(items)
        list.remove(item)
        updateList(items, list, true)
    }

    /**
     * The new item goes first, so adding b to [a] gives [b, a].
     */
    fun addItem(item: T) {
        val list = mutableListOf<T>()
        list.add(item)
        list.addAll(items)
        updateList(items, list, true)
    }


    override fun getItemCount() = items.size

    fun removeAll() {
        updateList(items, emptyList(), true)
        listener.onRemovedAll()
    }

    override fun onBindViewHolder(holder: ChipViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chip, parent, false) as Chip
        return ChipViewHolder(view) {
            removeItem(it)
            listener.onChipRemoved(it)
        }
    }

}
