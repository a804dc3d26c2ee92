/*
 * Data-binding adapters that set up a RecyclerView of project units: a grid with the given number
 * of spans on tablets, and a single vertical list otherwise. Spacing is added in a matching way.
 * On tablets the decoration reads each child's span index, so it relies on
 * projectUnitsListLayoutManager having installed a GridLayoutManager. On phones it only adds gaps
 * between rows.
 */
package se.torlenor.android.v2.sections.projectunits.featured.view

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet

@BindingAdapter("projectUnitsListItemDecoration")
fun setProjectUnitsListItemDecoration(view: RecyclerView, padding: Float) {
    if (isRunningOnTablet(view.context)) {
        // The outer border is the bound padding minus the border-padding dimension, each truncated
        // separately; for example, padding 24.0 and a dimension of 8.0 give a border of 16.
        val border = padding.toInt() - view.resources.getDimension(R.dimen.property_details_border_padding).toInt()
        val spacing = view.resources.getDimension(R.dimen.space_normal).toInt()
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Assumes the grid layout manager set by setProjectUnitsListLayoutManager is in
                // place, since span information only exists on GridLayoutManager params.
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                // Span 0 gets the border on its left and the normal spacing on its right; every
                // other span index gets no left offset and the border on its right.
                when (params.spanIndex) {
                    0 -> {
                        outRect.left = border
                        outRect.right = spacing
                    }
                    else -> {
                        outRect.left = 0
                        outRect.right = border
                    }
                }
                outRect.top = spacing
            }
        })
    } else {
        val spacing = padding.toInt()
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildAdapterPosition(view)
                // The first item gets no top offset, so the list starts flush; each later item is
                // pushed down by the padding.
                if (itemPosition == 0) return
                outRect.top = spacing
            }
        })
    }
}

@BindingAdapter("projectUnitsListLayoutManager")
fun setProjectUnitsListLayoutManager(view: RecyclerView, numberOfSpans: Int) {
    view.layoutManager = when {
        isRunningOnTablet(view.context) -> GridLayoutManager(view.context, numberOfSpans)
        else -> LinearLayoutManager(view.context)
    }
}
