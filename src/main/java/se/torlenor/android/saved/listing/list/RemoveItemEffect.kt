/*
 * Offers an undo for a removed saved listing. When the UI state holds a removed listing, a
 * snackbar with a message and an undo label is launched in the fragment's snackbar scope. If undo
 * is chosen, the same favorite id goes to both the toggle listener and the view model.
 */
package se.torlenor.android.saved.listing.list

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import se.torlenor.android.R.string as FilterStringResources
import fr.FavoriteToggleListener
import kotlinx.coroutines.launch
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.saved.listing.list.viewmodel.SavedListingListViewModel

/** Shows an undo snackbar for the most recently removed listing. */
internal class RemoveItemEffect(
    private val fragment: SavedListingsListFragment,
    private val uiState: State<SavedListingListViewModel.SavedListingUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val favorites: FavoriteToggleListener,
) {

    suspend fun run() {
        // A null removed listing means nothing to undo, so no snackbar is launched; run itself
        // returns without waiting for the snackbar.
        uiState.value.removedListing()?.let { listing ->
            fragment.snackbarController.coroutineScope().launch {
                fragment.snackbarController.showUndoSnackbar(
                    snackbarHostState,
                    listing,
                    fragment.getString(FilterStringResources.saved_properties_remove_item_success),
                    fragment.getString(FilterStringResources.saved_properties_undo),
                    { restoreFavorite(favorites, fragment, it) }
                )
            }
        }
    }

    /**
     * Both calls derive their value from the same isSaved() result: for a listing where it returns
     * false, the listener gets false and the view model's toggleFavorite gets true.
     */
    private fun restoreFavorite(
        favorites: FavoriteToggleListener,
        fragment: SavedListingsListFragment,
        listing: Listing,
    ) {
        favorites.onFavoriteToggled(
            listing.isSaved(),
            BrokerTipPreviewProvider.favoriteId(listing),
        )
        fragment.savedPropertyListViewModel
            .toggleFavorite(
                BrokerTipPreviewProvider.favoriteId(listing),
                !listing.isSaved()
            )
    }
}
