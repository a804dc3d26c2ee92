/*
 * Holds the sold listing screen's state for one listing, built by the composable uiState from the
 * stream of screen events. Hilt creates it through Factory, which supplies the listing id and the
 * SavedStateRegistry passed on to MoleculeViewModel. The two repositories and UserDao are
 * injected, and all three are handed to soldListingUiState. addSoldPropertyTimelineImpression
 * calls UserDao separately from the state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.listingdetails.listing.viewmodel.soldlisting.SoldListingUiState
import se.torlenor.android.listingdetails.listing.viewmodel.soldlisting.soldListingUiState

/**
 * The sold listing screen's state, produced by soldListingUiState for the sold listing [id]; a
 * Load event is handed on as a retry.
 */
@HiltViewModel(assistedFactory = SoldListingViewModel.Factory::class)
class SoldListingViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    @Assisted savedStateRegistry: SavedStateRegistry,
    private val soldListingRepository: SoldListingRepository,
    private val listingCollectionRepository: ListingCollectionRepository,
    private val userDao: UserDao,
) : MoleculeViewModel<SoldListingUiState, SoldListingEvent>(savedStateRegistry) {

    /**
     * The map discards each event's value, so every event that arrives here becomes a RetryAction.
     */
    @Composable
    override fun uiState(events: Flow<SoldListingEvent>): SoldListingUiState =
        soldListingUiState(
            actions = events.map { Action.RetryAction },
            listingId = id,
            soldListingRepository = soldListingRepository,
            listingCollectionRepository = listingCollectionRepository,
            userDao = userDao,
        )

    /**
     * Returns at once. The UserDao call runs in viewModelScope, so it is cancelled if the
     * ViewModel is cleared before it completes.
     */
    fun addSoldPropertyTimelineImpression() {
        viewModelScope.launch {
            userDao.addSoldPropertyTimelineImpression()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String, savedStateRegistry: SavedStateRegistry): SoldListingViewModel
    }
}
