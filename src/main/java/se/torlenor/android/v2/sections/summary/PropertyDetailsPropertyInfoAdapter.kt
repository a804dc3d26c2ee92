/*
 * Shows label/value string pairs as RecyclerView rows. setData swaps in a whole new list and
 * redraws. onCreateViewHolder builds a row binding, and onBindViewHolder passes the pair at a
 * position to its holder. The holder writes the first part into the label view and the second into
 * the value view.
 */
package se.torlenor.android.v2.sections.summary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.PropertyInfoRowBinding

class PropertyDetailsPropertyInfoAdapter : RecyclerView.Adapter<PropertyDetailsPropertyInfoAdapter.InfoRowViewHolder>() {

    /**
     * Empty until setData is called, so the list starts with no rows.
     */
    private var data: List<Pair<String, String>> = emptyList()

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(rows: List<Pair<String, String>>) {
        data = rows
        // Every visible row is rebound; old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class InfoRowViewHolder(val binding: PropertyInfoRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(data: Pair<String, String>) {
                binding.tvInfoLabel.text = data.first
                binding.tvInfoValue.text = data.second
            }
    }

    override fun onBindViewHolder(holder: InfoRowViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoRowViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.property_info_row, parent, false)
        val binding = PropertyInfoRowBinding.inflate(inflater, itemView as ViewGroup, false)
        return InfoRowViewHolder(binding)
    }

}
