/*
 * Shows a list of EnergyClassification entries in a RecyclerView, one row per entry, each row
 * inflated from a data-binding layout. A created holder is filled by handing the entry to its
 * binding, and the layout's own expressions render it. When a new list is submitted, ListAdapter
 * compares it with the old one through DiffCallback, so rows are matched by classification and
 * rebound only when the entries are not equal.
 */
package se.torlenor.android.v2.sections.summary.energyclassification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyEnergyClassItemBinding
import se.torlenor.android.domain.models.EnergyClassification

class EnergyClassificationAdapter :
    ListAdapter<EnergyClassification, EnergyClassificationAdapter.EnergyClassificationViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(viewHolder: EnergyClassificationViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyClassificationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val binding = DataBindingUtil.inflate<PropertyEnergyClassItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.property_energy_class_item,
            parent,
            false
        )
        return EnergyClassificationViewHolder(binding)
    }

    inner class EnergyClassificationViewHolder(binding: PropertyEnergyClassItemBinding) :
        BindingViewHolder<PropertyEnergyClassItemBinding>(binding) {

        fun bind(energyClassification: EnergyClassification) {
            // Setting the binding variable is all the binding does; the layout's expressions read
            // the fields from it.
            binding.energyClassification = energyClassification
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EnergyClassification>() {

        /**
         * Rows count as the same when their classification matches, even if other fields differ,
         * which lets DiffUtil animate a change instead of a remove and insert.
         */
        override fun areItemsTheSame(oldItem: EnergyClassification, newItem: EnergyClassification): Boolean =
            oldItem.classification == newItem.classification

        /**
         * Uses equals of EnergyClassification, so a change rebinds the row only if equals compares
         * the changed field.
         */
        override fun areContentsTheSame(oldItem: EnergyClassification, newItem: EnergyClassification): Boolean =
            oldItem == newItem
    }
}
