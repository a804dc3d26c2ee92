/*
 * Shows ListingSearch entries of a mixed ListItem list as Compose rows inside a delegate-based
 * RecyclerView adapter. The delegate claims only ListingSearch items, inflates a shared Compose
 * host layout for each holder, and hands each holder the click callback it received at
 * construction, so every row reports taps to the same handler.
 */
package se.torlenor.android.resultlist.ui.searchhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.ItemComposeBinding

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.core.network.dtos.ListingSearch

class SearchHistorySectionAdapterDelegate(private val onSearchHistoryClick: (ListingSearch) -> Unit) :
        AbsListItemAdapterDelegate<ListingSearch, ListItem, SearchHistorySectionAdapterDelegate.SearchHistoryItemViewHolder>() {

    /**
     * Only ListingSearch items are claimed; the base class then casts them to ListingSearch for
     * onBindViewHolder.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is ListingSearch
    }

    /**
     * Payloads are ignored, so partial updates redo the whole Compose content.
     */
    override fun onBindViewHolder(item: ListingSearch, holder: SearchHistoryItemViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SearchHistoryItemViewHolder {
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.item_compose_view,
                parent,
                false
        )
        return SearchHistoryItemViewHolder(binding, onSearchHistoryClick)
    }

    class SearchHistoryItemViewHolder(val binding: ItemComposeBinding,
                                      val onSearchHistoryClick: (ListingSearch) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListingSearch) {
            // Rebinding a recycled holder replaces the previous composition with one for the new
            // item.
            binding.composeView.setContent {
                NestApp {
                    SearchHistoryItem(item, onSearchHistoryClick)
                }
            }
        }
    }
}
