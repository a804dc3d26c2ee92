/*
 * Shows each PropertyCostsGroup as a card that holds one key/value row per entry in the group's
 * costsTable. Each card has a single view holder, and its rows are built by hand in bind rather
 * than through a nested adapter. Because of this, every bind clears the card's container and
 * inflates its rows again from scratch.
 */
package se.torlenor.android.v2.sections.bankcalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.BankCostContainierBinding
import se.torlenor.android.v2.model.PropertyCostsGroup

class BankTableAdapter : ListAdapter<PropertyCostsGroup, BankTableAdapter.BankCostViewHolder>(bankCostDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCostViewHolder {
        val binding: BankCostContainierBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bank_cost_containier, parent, false
        )
        return BankCostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankCostViewHolder, position: Int) {
        val bankItem = getItem(position)
        holder.bind(bankItem)
    }

    inner class BankCostViewHolder(val binding: BankCostContainierBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(propertyCostGroup: PropertyCostsGroup) {
            // Holders are recycled, so without this clear the rows from the previously bound group
            // would stay, and the new rows would be appended after them.
            binding.bankCostGroup.removeAllViews()
            // One key/value row is inflated and appended per cost entry
            propertyCostGroup.costsTable.forEach {
                // The inflater is taken from the item view's context, so rows are styled with the
                // same theme as the card they go into.
                val layoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val bankCostView = layoutInflater.inflate(R.layout.bank_cost_item, null)
                bankCostView.findViewById<TextView>(R.id.key_text).text = it.key
                bankCostView.findViewById<TextView>(R.id.value_text).text = it.value
                binding.bankCostGroup.addView(bankCostView)
            }
        }
    }
}
