/*
 * Helpers for ListItem lists shown in a RecyclerView: one visits each fully visible item, another
 * replaces an adapter's backing list with a duplicate-free copy and dispatches a DiffUtil result
 * so only changed rows are updated.
 */
package se.torlenor.android.common.ui.extensions

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.kotlin.extensions.removeDuplicates
import se.torlenor.android.common.ui.recyclerview.DiffUtilCallback
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem

fun RecyclerView.forEachVisibleItem(action: (ListItem) -> Unit) {
    // Throws if the layout manager isn't a LinearLayoutManager.
    val linearLayoutManager = layoutManager as LinearLayoutManager

    (adapter as? ListItemAdapter<*>)?.also { adapter ->

        val firstVisiblePosition =
            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        // Both find calls return -1 when no item is fully visible, which this check rejects.
        if (!isValidRange(firstVisiblePosition, lastVisiblePosition, adapter.itemCount)) {
            return
        }

        for (i in firstVisiblePosition..lastVisiblePosition) {
            action(adapter.getItemByPosition(i)!!)
        }
    }
}

fun <T, VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.updateList(
    oldList: MutableList<T>,
    newList: List<T>,
    detectMoves: Boolean = false
) {
    val uniqueList = newList.removeDuplicates()
    // The diff is computed before oldList is cleared, since the callback compares both lists.
    val result = androidx.recyclerview.widget.DiffUtil.calculateDiff(
        DiffUtilCallback(
            oldList,
            uniqueList
        ), detectMoves
    )

    oldList.clear()
    oldList.addAll(uniqueList)

    result.dispatchUpdatesTo(this)
}

fun isValidRange(position: Int, last: Int, itemCount: Int) : Boolean {
    // With 6 items, first 2 and last 5 pass; last 6 fails, as does first -1.
    return position > -1 && last >= position && last < itemCount
}
