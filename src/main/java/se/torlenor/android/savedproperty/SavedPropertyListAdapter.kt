/*
 * Drives the saved-listings list by registering a days-header delegate, a large listing-card
 * delegate and a fallback delegate. The card's callbacks are routed either to the view model or to
 * the caller. Delegates are added only in init, so init has to run before any items are displayed.
 */
package se.torlenor.android.savedproperty

import java.util.ArrayList

import javax.inject.Inject

import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.property.list.FallbackAdapterDelegate
import se.torlenor.android.savedproperty.list.SavedPropertyListViewModel
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderAdapterDelegate
import se.torlenor.android.v2.resultlist.sections.listingcard.ListingCardLargeAdapterDelegate

class SavedPropertyListAdapter @Inject constructor() : ListItemAdapter<ListItem>() {

    fun init(
        viewModel: SavedPropertyListViewModel,
        favoriteClick: (PropertyListingItem, Int) -> Unit,
        isTablet: Boolean,
        user: User
    ) {
        // Each callback does nothing for items that are not PropertyListingItem. Details and
        // delete go to the view model, while favorite goes to the caller's favoriteClick. The
        // sold-price callback is skipped when soldPropertyId is null.
        val listingCardAdapterDelegate = ListingCardLargeAdapterDelegate(
            user,
            { item, _ -> if (item is PropertyListingItem) { viewModel.showPropertyDetails(item.id, item.listingType) } },
            { item, position -> if (item is PropertyListingItem) { favoriteClick(item, position) } },
            { item, position -> if (item is PropertyListingItem) { viewModel.deleteSavedProperty(item, position) } },
            { item -> if (item is PropertyListingItem) { item.soldPropertyId?.let { viewModel.showSoldPropertyDetails(it) } } }
        )

        // The fallback delegate takes any item that neither the header delegate nor the card
        // delegate handles.
        delegatesManager.run {
            addDelegate(DaysHeaderAdapterDelegate())
            addDelegate(listingCardAdapterDelegate)
            setFallbackDelegate(FallbackAdapterDelegate())
        }

        // The list starts empty and gets a fresh list instance.
        setItems(ArrayList())
    }
}
