/*
 * Shows a list of string pairs in a RecyclerView, one data-bound row per pair. setItems replaces
 * the whole list and redraws every row. onBindViewHolder indexes that same list, so positions stay
 * in step with getItemCount.
 */
package se.torlenor.android.savedsearch.update.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.SearchParameterItemBinding

class UpdateSavedSearchAdapter : RecyclerView.Adapter<SearchParameterViewHolder>() {

    /**
     * The list starts empty, so no rows show until setItems is called. The list passed in is kept
     * by reference, not copied.
     */
    private var items: List<Pair<String, String>> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchParameterViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SearchParameterItemBinding>(
            LayoutInflater.from(parent.context), R.layout.search_parameter_item, parent, false
        )

        return SearchParameterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchParameterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(parameters: List<Pair<String, String>>) {
        items = parameters
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
