package se.torlenor.android.v2.sections.bankcalculator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a bank grid by [space] between columns and rows. With [spaceAbove] false the
 * first row gets no top space, so a grid that continues the one above it joins it evenly.
 */
class BankGridSpaceDecoration(private val space: Int, private val spaceAbove: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (position >= spanCount || spaceAbove) space else 0
    }
}
