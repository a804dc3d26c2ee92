/*
 * Plugs a footer row into a delegate-based RecyclerView adapter. It claims every
 * SoldListFooterItem in a ListItem list, inflates a generic compose-view item layout for it and
 * fills that layout with the NestApp-themed SaleSearchResultFooter. The footer has no data, so
 * binding only sets the Compose content.
 */
package se.torlenor.android.resultlist.ui.soldfooter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import se.torlenor.android.databinding.ItemComposeBinding

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.v2.resultlist.sections.soldfooter.SoldListFooterItem

import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.ui.nest.theme.NestApp

import se.torlenor.android.core.databinding.BindingViewHolder

class SoldListFooterAdapterDelegate :
    AbsListItemAdapterDelegate<SoldListFooterItem, ListItem, SoldListFooterAdapterDelegate.SoldListFooterViewHolder>() {

    /**
     * Selection is by type alone; the list and position are not consulted, so any
     * SoldListFooterItem at any position gets this delegate.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean =
        item is SoldListFooterItem

    override fun onBindViewHolder(
        item: SoldListFooterItem,
        holder: SoldListFooterViewHolder,
        payloads: List<Any>
    ) {
        // The item and payloads are ignored because the footer text comes from a string resource,
        // not from the item.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SoldListFooterViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only for layout params.
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false,
        )
        return SoldListFooterViewHolder(binding)
    }

    class SoldListFooterViewHolder(binding: ItemComposeBinding) :
        BindingViewHolder<ItemComposeBinding>(binding) {
        fun bind() {
            // setContent runs on every bind and replaces the holder's previous composition with a
            // fresh footer.
            binding.composeView.setContent {
                NestApp {
                    SaleSearchResultFooter()
                }
            }
        }
    }
}
