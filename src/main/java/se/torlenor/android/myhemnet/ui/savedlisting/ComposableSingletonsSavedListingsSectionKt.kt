/*
 * Holds a ready-made preview lambda that draws SavedListingsSection with a populated
 * saved-listings state, so the same composable content can be reused through getComposableLambda
 * instead of being rebuilt each time it is needed.
 */
package se.torlenor.android.myhemnet.ui.savedlisting

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.BrokerTipPreviewProvider
import state.SavedListingsUiState

object ComposableSingletonsSavedListingsSectionKt {

    // Sample content: the saved listings section filled with three listings and no-op callbacks.
    @JvmField
    val savedListingsSectionPreview: @Composable () -> Unit = {
        SavedListingsSection(
            SavedListingsUiState.SavedListingsState(
                listOf(
                    BrokerTipPreviewProvider.listing(),
                    BrokerTipPreviewProvider.listing(),
                    BrokerTipPreviewProvider.listing(),
                )
            ),
            onSaveListingTapped = { _, _ -> },
            onNavigateToSavedListings = {},
            onNavigateToListingDetails = {},
            onListingCardImpressed = {}
        )
    }

    /**
     * Returns the one stored lambda instance on every call, so each caller gets the same content
     * rather than a new copy.
     */
    fun getComposableLambda() = savedListingsSectionPreview

}
