/*
 * A list adapter for the broker show-all screen that renders large listing cards and sold listings
 * through delegates registered on the inherited delegate manager.
 */
package se.torlenor.android.v2.brokerprofile.showall

import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.soldlisting.SoldListingsAdapterDelegate

class BrokerShowAllAdapterV2(
    items: List<ListItem>,
    onItemClicked: (item: ListItem, index: Int) -> Unit,
    onSaveButtonClick: ((item: PropertyListingItem, position: Int) -> Unit)? = null,
) : ListItemAdapter<ListItem>() {

    /**
     * Both delegates share the click callback, only the card delegate gets the optional save
     * callback, and the initial items are assigned after the delegates exist.
     */
    init {
        delegatesManager.addDelegate(ListingCardLargeAdapterDelegate(
            onItemClicked = onItemClicked,
            onSaveButtonClick = onSaveButtonClick,
        ))
        delegatesManager.addDelegate(SoldListingsAdapterDelegate(onItemClicked))
        this.items = items
    }
}
