/*
 * Displays broker tip listings in a RecyclerView through ListAdapter, which diffs each submitted
 * list using ids and equality. Every bind fills the row from the item, sets a click listener and
 * reports an impression. Both callbacks receive the item and the position it was bound at. The
 * adapter hands its two callbacks to every view holder it creates.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import se.torlenor.android.R
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.BrokerTipPropertyListingItemBinding
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem

class BrokerTipsListAdapter(
    private val onItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit,
    private val onImpression: (BrokerTipPropertyListingItem, Int) -> Unit,
) : ListAdapter<BrokerTipPropertyListingItem, BrokerTipsListAdapter.BrokerTipViewHolder>(
    DiffCallback()
) {

    override fun onBindViewHolder(holder: BrokerTipViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerTipViewHolder {
        val binding: BrokerTipPropertyListingItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.broker_tip_property_listing_item,
            parent,
            false
        )
        // The parent's context is kept so bind can resolve the property icon drawable.
        return BrokerTipViewHolder(binding, onItemClicked, onImpression, parent.context)
    }

    inner class BrokerTipViewHolder(
        binding: BrokerTipPropertyListingItemBinding,
        private val onItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit,
        private val onImpression: (BrokerTipPropertyListingItem, Int) -> Unit,
        private val context: Context
    ) :
        BindingViewHolder<BrokerTipPropertyListingItemBinding>(binding) {

        fun bind(item: BrokerTipPropertyListingItem, position: Int) {
            // The icon comes from the item's housing form, which is mapped to a drawable resource.
            binding.propertyIcon = ContextCompat.getDrawable(
                context,
                item.housingFormEnum.getPropertyIconResId()
            )

            binding.brokerAgencyLogoUrl = item.brokerAgencyLogoUrl
            binding.profileImageUrl = item.brokerLogoUrl
            binding.imageUrl = item.imageUrl
            binding.brokerName.text = item.brokerName
            binding.primaryTitle.text = item.title
            binding.secondaryInfo.text = item.streetAddress
            binding.tertiaryInfo1.text = item.formattedAskingPrice
            binding.tertiaryInfo2.text = item.formattedLivingArea
            binding.tertiaryInfo3.text = item.location

            // The listener is replaced on every bind, so a click reports the item and position
            // from the latest bind.
            itemView.setOnClickListener { onItemClicked(item, position) }
            // This runs on each bind, so a row that scrolls out and is bound again reports its
            // impression again.
            onImpression(item, position)

        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<BrokerTipPropertyListingItem>() {

        override fun areContentsTheSame(
            oldItem: BrokerTipPropertyListingItem,
            newItem: BrokerTipPropertyListingItem
        ): Boolean {
            // Equality decides whether a row for the same listing needs rebinding.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: BrokerTipPropertyListingItem,
            newItem: BrokerTipPropertyListingItem
        ): Boolean {
            // Identity is the listing id, so a listing that changes but keeps its id is updated in
            // place rather than removed and inserted.
            return oldItem.id == newItem.id
        }
    }

}
