/*
 * View model for the BRF detail of one listing. Hilt injects the two repositories, while the
 * listing id and the SavedStateRegistry come from the assisted factory when the model is created.
 * The screen state is computed by brfDetailUiState from the RetryState events, the id and both
 * repositories.
 */
package se.torlenor.brf.ui

import androidx.compose.runtime.Composable
import androidx.savedstate.SavedStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import se.torlenor.brf.data.repository.BrfRepository
import unnamed.ListingCollectionRepository
import unnamed.MoleculeViewModel
import unnamed.RetryState

/** The BRF of the listing [listingId]; a Retry event asks for it again. */
@HiltViewModel(assistedFactory = BrfDetailViewModel.Factory::class)
class BrfDetailViewModel @AssistedInject constructor(
    @Assisted private val listingId: String,
    @Assisted savedStateRegistry: SavedStateRegistry,
    private val repository: BrfRepository,
    private val listingCollectionRepository: ListingCollectionRepository,
) : MoleculeViewModel<BrfUiState, RetryState>(savedStateRegistry) {

    /**
     * All inputs are passed as arguments, so the state function depends on nothing else from the
     * view model.
     */
    @Composable
    override fun uiState(events: Flow<RetryState>): BrfUiState =
        brfDetailUiState(events, listingId, repository, listingCollectionRepository)

    @AssistedFactory
    interface Factory {
        fun create(listingId: String, savedStateRegistry: SavedStateRegistry): BrfDetailViewModel
    }
}
