/*
 * List adapter that shows label/value rows, each a pair of StringResource values. A row's text is
 * resolved to strings against the row view's resources only when the row is bound. DiffCallback
 * treats rows with the same label as the same item and rebinds a row only when its value also
 * changed. Updates arrive through submitList from the set_association_info binding adapter.
 */
package se.torlenor.android.v2.sections.association

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.ui.text.StringResource
import se.torlenor.android.databinding.PropertyInfoRowBinding

internal class PropertyAssociationInfoAdapter: ListAdapter<Pair<StringResource, StringResource>, PropertyAssociationInfoAdapter.InfoRowViewHolder>(DiffCallback()) {
    class DiffCallback: DiffUtil.ItemCallback<Pair<StringResource, StringResource>>() {
        override fun areItemsTheSame(
            oldItem: Pair<StringResource, StringResource>,
            newItem: Pair<StringResource, StringResource>
        ): Boolean {
            // Identity is the label alone. For example, replacing a row whose label equals an old
            // row's label but whose value differs keeps the same row position and rebinds it.
            return oldItem.first == newItem.first
        }

        override fun areContentsTheSame(
            oldItem: Pair<StringResource, StringResource>,
            newItem: Pair<StringResource, StringResource>
        ): Boolean {
            // Pair equality compares both label and value, so an unchanged pair is not rebound.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoRowViewHolder {
        val binding = DataBindingUtil.inflate<PropertyInfoRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.property_info_row,
            parent,
            false
        )

        return InfoRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoRowViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Labels and values are resolved on every bind, so text follows the view's current resources.
     */
    inner class InfoRowViewHolder(val binding: PropertyInfoRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Pair<StringResource, StringResource>) {
            binding.tvInfoLabel.text = data.first.asString(binding.tvInfoLabel.resources)
            binding.tvInfoValue.text = data.second.asString(binding.tvInfoValue.resources)
        }
    }
}
