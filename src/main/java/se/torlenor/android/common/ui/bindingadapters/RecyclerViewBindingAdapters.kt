/*
 * Data-binding adapters for RecyclerView that submit list items, set the adapter, and attach
 * scroll listeners and item decorations from layout attributes.
 */
package se.torlenor.android.common.ui.bindingadapters

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.common.ui.itemdecoration.VerticalListItemDecoration

@Suppress("UNCHECKED_CAST")
@BindingAdapter("setListAdapterItems")
fun <T, VH : RecyclerView.ViewHolder> setListAdapterItems(recyclerView: RecyclerView, projectItems: List<T>?) {
	(recyclerView.adapter as? ListAdapter<T, VH>)?.submitList(projectItems ?: listOf())
}

@BindingAdapter("adapter")
fun setRecyclerAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
	// A null adapter leaves the current adapter in place.
	adapter?.let {
		view.adapter = it
	}
}

@BindingAdapter("scrollListener")
fun setScrollListener(view: RecyclerView, onScrollListener: RecyclerView.OnScrollListener) {
	// Each binding adds another listener rather than replacing the previous one.
	view.addOnScrollListener(onScrollListener)
}

@BindingAdapter("verticalListDivider")
fun setVerticalListDivider(view: RecyclerView, drawable: Drawable) {
	val itemDecoration = DividerItemDecoration(view.context, LinearLayoutManager.VERTICAL)
		.apply { setDrawable(drawable) }
	view.addItemDecoration(itemDecoration)
}

@BindingAdapter("verticalListItemSpace")
fun setVerticalListSpace(view: RecyclerView, space: Float) {
	// The float is truncated to whole pixels, so 8.7 becomes 8.
	view.addItemDecoration(VerticalListItemDecoration(space.toInt()))
}
