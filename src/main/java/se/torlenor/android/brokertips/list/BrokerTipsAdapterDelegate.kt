/*
 * Renders a BrokerTipsItem, which groups several tips, as a single row whose form depends on a
 * tablet flag fixed at construction. The delegate inflates the group layout and passes the flag to
 * each holder. On bind, a tablet holder builds a nested BrokerTipAdapter over the tips. Any other
 * holder hands the whole item to the carousel view in the layout.
 */
package se.torlenor.android.brokertips.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.core.models.BrokerTipsItem
import se.torlenor.android.databinding.BrokerTipsItemBinding
import se.torlenor.android.domain.models.ListItem

class BrokerTipsAdapterDelegate(val isRunningOnTablet: Boolean) :
    AbsListItemAdapterDelegate<BrokerTipsItem, ListItem, BrokerTipsAdapterDelegate.BrokerTipsViewHolder>() {

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        // Only BrokerTipsItem instances are claimed, so single BrokerTipItem entries fall to the
        // other delegate.
        return item is BrokerTipsItem
    }

    override fun onBindViewHolder(item: BrokerTipsItem, holder: BrokerTipsViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BrokerTipsViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.broker_tips_item, parent, false)

        return BrokerTipsViewHolder(binding as BrokerTipsItemBinding, isRunningOnTablet)
    }

    class BrokerTipsViewHolder(binding: BrokerTipsItemBinding, val isRunningOnTablet: Boolean) :
        BindingViewHolder<BrokerTipsItemBinding>(binding) {

        fun bind(brokerTipsItem: BrokerTipsItem) {
            // Builds a new nested adapter on every bind, wrapping each tip as a BrokerTipItem and
            // passing the group's listeners through.
            if (isRunningOnTablet) {
                binding.adapter = BrokerTipAdapter(
                    brokerTipsItem.brokerTips.map { BrokerTipItem(it) },
                    brokerTipsItem.brokerTipClickListener,
                    brokerTipsItem.brokerTipImpressionListener
                )
            } else {
                // The view is nullable in the binding, so when the inflated layout lacks it, this
                // branch does nothing.
                binding.brokerTipsView?.setUpViewPager(brokerTipsItem)
            }
        }
    }
}
