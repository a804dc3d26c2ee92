/*
 * Lets a layout set a RecyclerView's rows through the search_parameters attribute. A null list
 * clears the rows, and any other adapter type is left untouched.
 */
package se.torlenor.android.savedsearch.update.list

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("search_parameters")
fun setSearchParameters(
    recyclerView: RecyclerView,
    parameters: List<Pair<String, String>>? = ArrayList()
) {
    (recyclerView.adapter as? UpdateSavedSearchAdapter)?.setItems(parameters ?: ArrayList())
}
