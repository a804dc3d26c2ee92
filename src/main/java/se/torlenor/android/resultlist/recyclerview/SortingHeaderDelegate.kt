/*
 * Shows a SortingHeaderItem in a RecyclerView of ListItem as a Compose SortingHeader built from
 * the item's title. isForViewType selects items by type. onCreateViewHolder inflates the same
 * compose item layout into a BindingViewHolder subclass, and onBindViewHolder hands the item to
 * bind, which sets the content.
 */
package se.torlenor.android.resultlist.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import hs.SortingHeaderItem
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common_compose.components.resultlist.SortingHeader
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.databinding.BindingViewHolder

internal class SortingHeaderDelegate :
    AbsListItemAdapterDelegate<SortingHeaderItem, ListItem, SortingHeaderDelegate.ResultSortingOrderViewHolder>() {
    /**
     * Selection depends only on the item's runtime type.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is SortingHeaderItem
    }

    override fun onBindViewHolder(
        item: SortingHeaderItem,
        holder: ResultSortingOrderViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or full, rebuilds the whole content.
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ResultSortingOrderViewHolder {
        // Not attached to the parent here, because the RecyclerView attaches the root itself.
        val binding = DataBindingUtil.inflate<ItemComposeBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )
        return ResultSortingOrderViewHolder(binding)
    }

    internal class ResultSortingOrderViewHolder(
        binding: ItemComposeBinding
    ) : BindingViewHolder<ItemComposeBinding>(binding) {
        fun bind(item: SortingHeaderItem) {
            // Content is replaced on every bind and visibility is never changed, so a recycled
            // holder shows the title of its latest item.
            binding.composeView.setContent {
                TorlenorApp3 {
                    SortingHeader(title = item.title)
                }
            }
        }
    }
}
