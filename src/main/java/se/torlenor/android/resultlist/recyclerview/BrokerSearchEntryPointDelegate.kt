/*
 * Shows a BrokerSearchEntryPointItem in a RecyclerView of ListItem by hosting a Compose banner
 * inside a data-bound view. The adapter calls isForViewType to claim matching items.
 * onCreateViewHolder inflates the shared compose item layout into a holder, and onBindViewHolder
 * passes the item on. The holder then either sets the Compose content or hides the view.
 */
package se.torlenor.android.resultlist.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import hs.BrokerSearchEntryPointItem
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common_compose.components.broker.BrokerSearchEntryPointBanner
import se.torlenor.android.common_compose.theme.TorlenorApp3

internal class BrokerSearchEntryPointDelegate :
    AbsListItemAdapterDelegate<BrokerSearchEntryPointItem, ListItem, BrokerSearchEntryPointDelegate.BrokerSearchEntryPointViewHolder>() {
    /**
     * Only the item's runtime type decides the match; the list and the position are ignored.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is BrokerSearchEntryPointItem
    }

    override fun onBindViewHolder(
        item: BrokerSearchEntryPointItem,
        holder: BrokerSearchEntryPointViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BrokerSearchEntryPointViewHolder {
        // attachToRoot is false because the RecyclerView attaches the returned root itself.
        val binding = DataBindingUtil.inflate<ItemComposeBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )

        return BrokerSearchEntryPointViewHolder(binding)
    }

    class BrokerSearchEntryPointViewHolder(
        private val binding: ItemComposeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrokerSearchEntryPointItem) {
            // When brokers is null or empty, setContent is skipped and the view is set GONE. It
            // keeps whatever content an earlier bind gave it, but stays hidden.
            if (!item.brokers.isNullOrEmpty()) {
                binding.composeView.setContent {
                    TorlenorApp3 {
                        BrokerSearchEntryPointBanner(
                            item.brokers,
                            item.brokerImageUrl
                        )
                    }
                }

                // Visibility is set on both branches because holders are recycled: a holder hidden
                // for one item must be shown again for the next.
                binding.composeView.visibility = View.VISIBLE
            } else {
                binding.composeView.visibility = View.GONE
            }
        }
    }
}
