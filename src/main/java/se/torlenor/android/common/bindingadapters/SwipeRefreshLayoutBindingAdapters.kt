/*
 * Three adapters configure a SwipeRefreshLayout from layouts: its refresh listener, the progress
 * spinner's start and end offsets, and its refreshing state.
 */
package se.torlenor.android.common.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("refreshListener")
fun setOnRefreshListener(
  refreshLayout: SwipeRefreshLayout,
  onRefreshListener: SwipeRefreshLayout.OnRefreshListener
) {
  refreshLayout.setOnRefreshListener(onRefreshListener)
}

/**
 * Both offsets are required, and they are applied without scaling the spinner.
 */
@BindingAdapter(value = ["startOffset", "endOffset"], requireAll = true)
fun setRefreshSpinnerOffset(
  refreshLayout: SwipeRefreshLayout,
  startOffset: Int,
  endOffset: Int
) {
  refreshLayout.setProgressViewOffset(false, startOffset, endOffset)
}

@BindingAdapter("refreshing")
fun setRefreshing(refreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
  refreshLayout.isRefreshing = refreshing
}
