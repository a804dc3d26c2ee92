/*
 * Binds lists of BankItem into a RecyclerView of clickable logo cards, with ListAdapter working
 * out changes through bankDiffCallback. Each holder writes the item's image URL and name into the
 * data-bound layout. On a card click, the holder passes the item and its current adapter position
 * to the callback given to the constructor.
 */
package se.torlenor.android.v2.sections.bankcalculator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.databinding.BankCalculatorItemBinding
import se.torlenor.android.v2.model.BankItem

/**
 * itemClickListener receives the clicked item and its zero-based adapter position.
 */
class BankListAdapter(val itemClickListener: (BankItem, Int) -> Unit) : ListAdapter<BankItem, BankListAdapter.BankViewHolder>(bankDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding: BankCalculatorItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bank_calculator_item, parent, false
        )
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bankItem = getItem(position)
        holder.bind(bankItem)
    }


    inner class BankViewHolder(val binding: BankCalculatorItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(bankItem: BankItem) {
            binding.logoUrl = bankItem.imageUrl
            binding.logoName = bankItem.name

            binding.card.setOnClickListener {
                // The position is read when the click happens rather than captured in bind, so it
                // stays correct after list updates move the holder. If the holder has no position,
                // for example while it is being removed, the click is ignored.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener(getItem(position), position)
                }
            }
        }

    }
}
