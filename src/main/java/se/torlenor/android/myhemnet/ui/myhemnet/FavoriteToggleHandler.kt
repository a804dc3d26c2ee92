/*
 * Toggles a listing's favorite state through the fragment's favorite view model, passing true and
 * tagging the change with the saved-listings analytics screen.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import listings.ListingItem

import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

internal class FavoriteToggleHandler(private val fragment: MyTorlenorFragment) : Function1<ListingItem, Unit> {
    override fun invoke(it: ListingItem) {
        fragment.favoriteViewModel.toggleFavorite(
            it,
            true,
            Ga4Screen.SAVED_LISTINGS
        )
    }
}
