/*
 * Renders a SoldByUsSectionItem from the result list as one Compose row, wrapping the SoldByUs
 * composable in the TorlenorApp3 theme. The delegate claims only SoldByUsSectionItem entries and
 * creates holders on the shared Compose host layout. On bind it forwards the item's data and
 * callbacks into the composable, so user events flow back to the callbacks stored on the item.
 */
package se.torlenor.android.resultlist.ui.soldbyus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.ItemComposeBinding

import os.SoldByUsSectionItem

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.sbu.ui.SoldByUs

import se.torlenor.android.core.databinding.BindingViewHolder

class SoldByUsAdapterDelegate :
    AbsListItemAdapterDelegate<SoldByUsSectionItem, ListItem, SoldByUsAdapterDelegate.SoldByUsSectionViewHolder>() {

    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ) = item is SoldByUsSectionItem

    /**
     * Payloads are not used; every bind rebuilds the full composition.
     */
    override fun onBindViewHolder(
        item: SoldByUsSectionItem,
        holder: SoldByUsSectionViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * The host view is inflated without attaching it to the parent, because RecyclerView attaches
     * it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup): SoldByUsSectionViewHolder {
        return SoldByUsSectionViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        ))
    }

    class SoldByUsSectionViewHolder(binding: ItemComposeBinding) :
        BindingViewHolder<ItemComposeBinding>(binding) {

        fun bind(item: SoldByUsSectionItem) {
            binding.composeView.setContent {
                TorlenorApp3 {
                    // Each event is wrapped in a lambda that invokes the item's stored function;
                    // for the broker agency click the first argument is dropped, so only the
                    // expanded flag reaches the item.
                    SoldByUs(
                        item.adTexts,
                        item.salesCount,
                        item.brokerAgencyLogo,
                        item.brokerAgencyName,
                        item.brokerAgencyHeadline,
                        { _, isExpanded ->
                            item.onBrokerAgencyClick.invoke(isExpanded)
                        },
                        {
                            item.onSalesCarouselSwipe.invoke()
                        },
                        {
                            item.onSalesCarouselSwipeEnd.invoke()
                        },
                        {
                            // it is the index passed by the composable, forwarded unchanged to the
                            // item's sale click callback.
                            item.onSaleItemClick.invoke(it)
                        },
                        item.sales,
                        {
                            item.onImpression.invoke()
                        }
                    )
                }
            }
        }
    }
}
