package se.torlenor.android.common.ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: the first item is inset by [startPadding], the last item ends with
 * the same padding, and neighbouring items are [space] apart.
 */
class HorizontalListItemDecoration(private val startPadding: Int, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) startPadding else space
        if (position == state.itemCount - 1) outRect.right = startPadding
    }
}

/**
 * Vertical list spacing: every item but the first is [space] below the one before it.
 */
class VerticalListItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) outRect.top = space
    }
}
