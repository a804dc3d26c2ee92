/*
 * Shows featured property listings as large cards in a RecyclerView. Lists handed to the
 * ListAdapter are diffed by DiffCallback. onCreateViewHolder inflates the card layout through data
 * binding and passes along the click callback given to the adapter. onBindViewHolder then hands
 * the item and its position to FeaturedUnitViewHolder.bind, which fills the card and sets the
 * click listener.
 */
package se.torlenor.android.v2.sections.projectunits.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.PrioritizedLabelsMax
import se.torlenor.android.common.extensions.dtos.getPrioritizedLabels
import se.torlenor.android.common.extensions.decorateLabel
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.ListingCardItemLargeBinding
import se.torlenor.android.domain.models.PropertyListingItem

class FeaturedUnitsAdapter(
    private val onItemClicked: (PropertyListingItem, position: Int) -> Unit
) : ListAdapter<PropertyListingItem, FeaturedUnitsAdapter.FeaturedUnitViewHolder>(DiffCallback()) {
    override fun onBindViewHolder(holder: FeaturedUnitViewHolder, position: Int) {
        val featuredUnit = getItem(position)
        holder.bind(featuredUnit, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedUnitViewHolder {
        val binding = DataBindingUtil.inflate<ListingCardItemLargeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listing_card_item_large,
            parent,
            false
        )

        return FeaturedUnitViewHolder(binding, onItemClicked)
    }

    /**
     * Holds the inflated card binding and receives the adapter's click callback as a constructor
     * argument.
     */
    inner class FeaturedUnitViewHolder(
        val binding: ListingCardItemLargeBinding,
        private val onItemClicked: (PropertyListingItem, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PropertyListingItem, position: Int) {
            binding.property = item
            binding.propertyIcon = ContextCompat.getDrawable(
                itemView.context,
                item.housingFormEnum.getPropertyIconResId()
            )
            // The listener is replaced on every bind, so a click reports the item from the most
            // recent bind and the row's position at the time of the click.
            itemView.setOnClickListener {
                onItemClicked(item, bindingAdapterPosition)
            }

            // The views are listed in reverse, so the first prioritized label goes to stateLabel3.
            // With two labels, stateLabel3 gets label 0, stateLabel2 gets label 1 and stateLabel1
            // is hidden.
            item.labels.getPrioritizedLabels(PrioritizedLabelsMax.LARGE_CARD).let { stateLabels ->
                listOf(binding.stateLabel3, binding.stateLabel2, binding.stateLabel1).forEachIndexed { index, textView ->
                    val label = stateLabels.getOrNull(index)
                    // Slots with no label are hidden. Views are recycled, so every slot is handled
                    // on each bind.
                    if (label == null) {
                        textView.isVisible = false
                    } else {
                        textView.decorateLabel(label)
                    }
                }
            }

            // A missing room count or living area shows as empty text, while a missing price shows
            // the missing_price string instead.
            binding.tertiaryInfo1.text = item.formattedRooms ?: ""
            binding.tertiaryInfo2.text = item.formattedLivingArea ?: ""
            binding.tertiaryInfo3.text = item.formattedAskingPrice ?: binding.root.resources.getString(R.string.missing_price)

            // These parts of the shared large card layout are hidden for every featured unit,
            // whatever the item holds.
            binding.quaternaryInfo1.isVisible = false
            binding.quaternaryInfo2.isVisible = false
            binding.contextualInfo.isVisible = false
            binding.btnSavedListing.isVisible = false
        }
    }

    /**
     * ListAdapter uses this callback to work out which rows were inserted, moved or changed when a
     * new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<PropertyListingItem>() {
        override fun areItemsTheSame(
            oldItem: PropertyListingItem,
            newItem: PropertyListingItem
        ): Boolean {
            // Two entries are the same listing when their ids match, so a changed listing with the
            // same id is updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PropertyListingItem,
            newItem: PropertyListingItem
        ): Boolean {
            // Compared with equals, so any difference the equality check sees rebinds the row.
            return oldItem == newItem
        }
    }
}
