/*
 * A RecyclerView list adapter that draws each similar listing as a medium listing card. It sets
 * the card's property, its housing-form icon and up to two state labels, and reports clicks with
 * the item and a position. DiffCallback matches items by id and compares their contents with
 * equals. When a new list is submitted, only changed cards are rebound. Each holder keeps the
 * click callback it was given when it was created.
 */
package se.torlenor.android.v2.sections.similarlistings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.extensions.decorateLabel
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.ListingCardItemMediumBinding
import se.torlenor.android.domain.models.PropertyListingItem

class SimilarListingsAdapter(private val onItemClicked: (PropertyListingItem, Int) -> Unit) :
    ListAdapter<PropertyListingItem, SimilarListingsAdapter.SimilarListingViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: SimilarListingViewHolder, position: Int) {
        // The position given here is used for a click only while the card has no adapter position
        // (during its removal); otherwise the click reads the card's position then.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarListingViewHolder {
        // The binding is inflated as the generic type and then cast, so the cast fails at runtime
        // if this layout's generated binding is not ListingCardItemMediumBinding.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listing_card_item_medium,
            parent,
            false
        )
        return SimilarListingViewHolder(
            viewDataBinding as ListingCardItemMediumBinding,
            onItemClicked
        )
    }

    inner class SimilarListingViewHolder(
        val binding: ListingCardItemMediumBinding,
        private val onItemClicked: (PropertyListingItem, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the two label views when the item has labels and null otherwise;
         * onBindViewHolder ignores the result.
         */
        fun bind(item: PropertyListingItem, position: Int): List<TextView>? {
            binding.property = item
            binding.propertyIcon =
                ContextCompat.getDrawable(itemView.context, item.housingFormEnum.getPropertyIconResId())
            // Holders are recycled, so each bind replaces the listener, and a click always reports
            // the item bound most recently.
            itemView.setOnClickListener {
                onItemClicked.invoke(item, adapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION } ?: position)
            }

            // The views are listed as stateLabel2 then stateLabel1, so the first prioritized label
            // goes to stateLabel2. With one label, stateLabel2 shows it and stateLabel1 is hidden.
            // With two labels, the second goes to stateLabel1.
            return item.labels?.getPrioritizedLabels(PrioritizedLabelsMax.MEDIUM_CARD)?.let { stateLabels ->
                listOf(binding.stateLabel2, binding.stateLabel1).apply {
                    forEachIndexed { index, textView ->
                        val label = stateLabels.getOrNull(index)
                        label?.let { textView.decorateLabel(label) } ?: run { textView.visibility = View.GONE }
                    }
                }
            } ?: run {
                // With no labels at all, both label views are hidden.
                binding.stateLabel1.visibility = View.GONE
                binding.stateLabel2.visibility = View.GONE
                null
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PropertyListingItem>() {
        override fun areItemsTheSame(
            oldItem: PropertyListingItem,
            newItem: PropertyListingItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PropertyListingItem,
            newItem: PropertyListingItem
        ): Boolean = oldItem == newItem
    }
}
