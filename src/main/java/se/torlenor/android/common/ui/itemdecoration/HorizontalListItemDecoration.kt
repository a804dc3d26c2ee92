/*
 * Binding adapter: when a layout sets horizontalListItemDecoration on a RecyclerView, it adds a
 * HorizontalListItemDecoration built from that value and the space_normal dimension.
 */
package se.torlenor.android.common.ui.itemdecoration

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.ui.R

@BindingAdapter("horizontalListItemDecoration")
fun setHorizontalListItemDecoration(view: RecyclerView, startPadding: Float) {
    // Both floats are truncated by toInt, so a value of 12.7 becomes 12.
    view.addItemDecoration(
        HorizontalListItemDecoration(
            startPadding.toInt(),
            view.resources.getDimension(R.dimen.space_normal).toInt()
        )
    )
}
