/*
 * Handles a save tap on a card: the list view model stores the tapped position before the favorite
 * view model toggles the card for the saved-listings screen.
 */
package se.torlenor.android.savedlisting.list

import np.ListingItem
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * Function that handles the save property methods invocation.
 */
class SaveCardHandler(
    private val fragment: SavedListingsListFragment
) : Function2<ListingItem, Int, Unit>{

    override fun invoke(card: ListingItem, position: Int) {
        fragment.savedPropertyListViewModel.savePosition(position)
        fragment.favoriteViewModel.toggleCard(
            card,
            true,
            Ga4Screen.SAVED_LISTINGS
        )
    }
}
