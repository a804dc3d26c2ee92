/*
 * Holds one data-bound row, and bind hands its string pair to the binding for the layout to
 * display.
 */
package se.torlenor.android.savedsearch.update.list

import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.databinding.SearchParameterItemBinding

class SearchParameterViewHolder(val binding: SearchParameterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(parameters: Pair<String, String>) {
        binding.parameters = parameters
    }
}
