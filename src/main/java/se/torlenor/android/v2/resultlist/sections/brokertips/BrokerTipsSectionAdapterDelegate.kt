/*
 * Lets a list adapter show a BrokerTipsSection row: the delegate claims those items, inflates the
 * section layout and wraps it in a view holder. On bind, the holder chooses a layout path from the
 * tablet flag fixed at construction. On a phone it feeds the listings to a paging adapter inside
 * brokerTipsView; on a tablet it feeds them to a list adapter inside brokerTipsList. In both cases
 * the section's click and impression callbacks are passed through as lambdas, so each tap or
 * impression reaches the section with the listing and its position.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyBrokerTipsSectionBinding
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem

/**
 * The tablet flag is fixed per delegate and passed on to every holder it creates, so one adapter
 * never mixes the phone and tablet paths.
 */
class BrokerTipsSectionAdapterDelegate(
        val isRunningOnTablet: Boolean,
) : AbsListItemAdapterDelegate<BrokerTipsSection, ListItem, BrokerTipsSectionAdapterDelegate.SectionViewHolder>() {

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is BrokerTipsSection
    }

    /**
     * Payloads are ignored, so every bind rebuilds the inner adapter from the section's current
     * listings.
     */
    override fun onBindViewHolder(item: BrokerTipsSection, holder: SectionViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SectionViewHolder {
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.property_broker_tips_section,
                parent, false) as PropertyBrokerTipsSectionBinding
        return SectionViewHolder(binding, isRunningOnTablet)
    }

    class SectionViewHolder(
            binding: PropertyBrokerTipsSectionBinding,
            val isRunningOnTablet: Boolean,
    ) : BindingViewHolder<PropertyBrokerTipsSectionBinding>(binding) {

        fun bind(brokerTipsSection: BrokerTipsSection) {
            // The flag decides which child view of the binding is used; the other is left
            // untouched.
            if(isRunningOnTablet) bindRunningOnTablet(brokerTipsSection) else bindRunningOnPhone(brokerTipsSection)
        }

        /**
         * Phone path: the listings are shown as pages, with callbacks forwarded unchanged.
         */
        private fun bindRunningOnPhone(brokerTipsSection: BrokerTipsSection) {
            val onBrokerTipItemClicked = { listItem: BrokerTipPropertyListingItem, position: Int ->
                brokerTipsSection.onBrokerTipItemClicked.invoke(listItem, position)
            }
            val onBrokerTipsImpression = { listItem: BrokerTipPropertyListingItem, position: Int ->
                brokerTipsSection.onBrokerTipsImpression.invoke(listItem, position) }

            // A new pager adapter is made on every bind, so a recycled holder never keeps an old
            // section's listings or callbacks.
            val brokerTipsPagerAdapter = BrokerTipsPagerAdapter(brokerTipsSection.listings, onBrokerTipItemClicked, onBrokerTipsImpression)
            // The safe call skips setup when this layout has no brokerTipsView. setUpViewPager
            // also swaps out the previous page listener, so rebinding does not stack listeners.
            binding.brokerTipsView?.setUpViewPager(brokerTipsPagerAdapter)
        }

        private fun bindRunningOnTablet(brokerTipsSection: BrokerTipsSection) {
            val onBrokerTipItemClicked = { listItem: BrokerTipPropertyListingItem, position: Int ->
                brokerTipsSection.onBrokerTipItemClicked.invoke(listItem, position)
            }
            val onBrokerTipsImpression = { listItem: BrokerTipPropertyListingItem, position: Int ->
                brokerTipsSection.onBrokerTipsImpression.invoke(listItem, position) }

            // Tablet path: the same callbacks go to a list adapter instead of a pager.
            val adapter = BrokerTipsListAdapter(onBrokerTipItemClicked, onBrokerTipsImpression)
            // If the layout has no brokerTipsList, nothing is submitted or attached.
            binding.brokerTipsList?.let {
                // The list is submitted before the adapter is assigned, so the first layout pass
                // already has the items.
                adapter.submitList(brokerTipsSection.listings)
                it.adapter = adapter
            }
        }

    }

}
