/*
 * Shows SaleCard entries of a ListItem list as vertical sale cards. The delegate selects items by
 * type, inflates the shared compose-view item layout and hands it to a holder. That holder sets
 * Compose content for each bound card, themed with TorlenorApp3. Taps on a card are passed to the
 * onItemClicked callback given at construction, together with the SaleCard shown.
 */
package se.torlenor.android.resultlist.ui.soldlisting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import se.torlenor.android.databinding.ItemComposeBinding

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.dtos.SaleCard

import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.common_compose.theme.TorlenorApp3

/**
 * onItemClicked is handed to every holder this delegate creates and receives the SaleCard that was
 * tapped.
 */
class SoldListingsLargeAdapterDelegate(private val onItemClicked: (ListItem) -> Unit) :
    AbsListItemAdapterDelegate<SaleCard, ListItem, RecyclerView.ViewHolder>() {

    /**
     * Any ListItem that is a SaleCard is claimed, whatever its position.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean =
        item is SaleCard

    /**
     * The holder type is declared as RecyclerView.ViewHolder, so binding casts it; the cast holds
     * because onCreateViewHolder always returns a SoldListingItemViewHolder.
     */
    override fun onBindViewHolder(
        item: SaleCard,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as SoldListingItemViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching to the parent, leaving RecyclerView to add it.
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false,
        )
        return SoldListingItemViewHolder(binding, onItemClicked)
    }

    class SoldListingItemViewHolder(
        private val binding: ItemComposeBinding,
        private val onItemClicked: (ListItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listItem: SaleCard) {
            // Each bind replaces the previous content, so a recycled holder shows only the newly
            // bound card.
            binding.composeView.setContent {
                // Themed with TorlenorApp3, not the NestApp wrapper the footer uses.
                TorlenorApp3 {
                    // The click lambda captures the listItem of this bind, so a tap reports the
                    // card currently displayed.
                    SaleCardVerticalCard(
                        saleCard = listItem,
                        onClick = {
                            onItemClicked(listItem)
                        }
                    )
                }
            }
        }
    }
}
