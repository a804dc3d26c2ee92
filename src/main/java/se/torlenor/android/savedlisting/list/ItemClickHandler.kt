/*
 * Routes a tap on a listing card. For a Listing or a SaleCard it first tracks the click with the
 * tapped index, then asks the list view model to open the matching details screen.
 */
package se.torlenor.android.savedlisting.list

import np.Listing
import np.ListingItem
import se.torlenor.android.domain.dtos.SaleCard

/**
 * Class used to handle the navigation of all listings.
 */
internal class ItemClickHandler(
    private val fragment: SavedListingsListFragment
) : Function2<ListingItem, Int, Unit> {
    override fun invoke(item: ListingItem, index: Int) {
        // Any other ListingItem type matches no branch, so the tap is ignored.
        when (item) {
            is Listing -> {
                fragment.savedPropertyListViewModel.trackPropertyItemClick(
                    item,
                    index
                )
                fragment.savedPropertyListViewModel.showPropertyDetails(
                    item.id
                )
            }
            is SaleCard -> {
                fragment.savedPropertyListViewModel.trackSoldItemClick(
                    item,
                    index
                )
                fragment.savedPropertyListViewModel.showSoldPropertyDetails(
                    item.id
                )
            }
        }
    }
}
