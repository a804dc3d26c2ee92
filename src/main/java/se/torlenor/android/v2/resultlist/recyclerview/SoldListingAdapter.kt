/*
 * A RecyclerView adapter for sold listings. It registers delegates for sold listing cards, the
 * selling price overview, banner ads, the empty state and a list footer. The click and selling
 * price overview callbacks go to the delegates that need them.
 */
package se.torlenor.android.v2.resultlist.recyclerview

import android.view.View
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.property.list.FallbackAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.emptystate.EmptyResultSectionAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.soldfooter.SoldListFooterAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.soldlisting.SoldListingsLargeAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.soldoverview.SellingPriceOverviewAdapterDelegate

class SoldListingAdapter(
        items: List<ListItem>,
        onItemClicked: (ListItem, Int) -> Unit,
        spoInfoClickListener: View.OnClickListener? = null,
        spoToggleListener: ((Boolean) -> Unit)? = null
) : ListItemAdapter<ListItem>() {

    init {
        // The item click callback goes straight to the sold listing delegate, and the two optional
        // overview listeners go to the overview delegate and may be null.
        delegatesManager.addDelegate(SoldListingsLargeAdapterDelegate(onItemClicked))
        delegatesManager.addDelegate(SellingPriceOverviewAdapterDelegate(spoInfoClickListener, spoToggleListener))
        delegatesManager.addDelegate(BannerAdAdapterDelegate())
        delegatesManager.addDelegate(EmptyResultSectionAdapterDelegate())
        delegatesManager.addDelegate(SoldListFooterAdapterDelegate())
        // Catches items no registered delegate accepts; setItems comes after registration so every
        // item can be matched.
        delegatesManager.setFallbackDelegate(FallbackAdapterDelegate())
        setItems(items)
    }
}
