/*
 * Turns each BrokerTipItem in a mixed ListItem list into a row. isForViewType claims the item,
 * onCreateViewHolder inflates the tip layout and gives both listeners to a holder, and
 * onBindViewHolder passes the item to that holder. On bind, the holder sets the tip as the binding
 * model, makes a click on the row root report the holder's current adapter position, and reports
 * an impression.
 */
package se.torlenor.android.brokertips.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.core.models.BrokerTipClickListener
import se.torlenor.android.core.models.BrokerTipImpressionListener
import se.torlenor.android.databinding.BrokerTipItemBinding
import se.torlenor.android.domain.models.ListItem

internal class BrokerTipAdapterDelegate(
    private val clickListener: BrokerTipClickListener?,
    private val impressionListener: BrokerTipImpressionListener
) : AbsListItemAdapterDelegate<BrokerTipItem, ListItem, BrokerTipAdapterDelegate.BrokerTipViewHolder>() {

    /**
     * Only the item's type decides; the position and the rest of the list are not consulted.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is BrokerTipItem
    }

    override fun onBindViewHolder(item: BrokerTipItem, holder: BrokerTipViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BrokerTipViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.broker_tip_item, parent, false)
        // The cast only works if the layout's generated binding is BrokerTipItemBinding; any other
        // binding type throws a ClassCastException here.
        return BrokerTipViewHolder(binding as BrokerTipItemBinding, clickListener, impressionListener)
    }

    class BrokerTipViewHolder(
        binding: BrokerTipItemBinding,
        val clickListener: BrokerTipClickListener?,
        val impressionListener: BrokerTipImpressionListener
    ) : BindingViewHolder<BrokerTipItemBinding>(binding) {

        fun bind(item: BrokerTipItem) {
            binding.model = item.brokerTip
            binding.root.setOnClickListener {
                onItemClick(
                    this
                )
            }
            // Runs on every bind, so a row that is scrolled back into view or rebound reports the
            // same tip again.
            impressionListener.onBrokerTipImpression(item.brokerTip)
        }

        companion object {

            private fun onItemClick(holder: BrokerTipViewHolder) {
                // Reads the position at click time, not bind time, so it follows rows that have
                // moved. It can be RecyclerView.NO_POSITION when the holder has no position. With
                // a null listener, clicks do nothing.
                holder.clickListener?.onBrokerTipClick(holder.adapterPosition)
            }
        }
    }
}
