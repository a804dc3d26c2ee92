/*
 * Turns a listing's timeline data into PropertyDetailState for Compose, picking one of two
 * repositories by the assisted TimelineSource. The source is fixed at construction, so uiState
 * runs the same branch for the whole life of the instance. Each branch collects its repository
 * flow as state, starting from Result.Loading, and maps only a Success through asUiState; any
 * other result shows PropertyDetailState.Loading. Incoming events are accepted but never read.
 */
package se.torlenor.soldpropertytimeline.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.savedstate.SavedStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.soldpropertytimeline.data.repository.SoldPropertyTimelineRepository
import unnamed.MoleculeViewModel
import unnamed.Result

@HiltViewModel(assistedFactory = SoldPropertyTimelineViewModel.Factory::class)
class SoldPropertyTimelineViewModel @AssistedInject constructor(
    @Assisted savedStateRegistry: SavedStateRegistry,
    @Assisted private val source: TimelineSource,
    private val timelineRepository: SoldPropertyTimelineRepository,
    private val soldListingRepository: SoldListingRepository,
) : MoleculeViewModel<PropertyDetailState, Any>(savedStateRegistry) {

    @Composable
    override fun uiState(
        events: Flow<Any>,
    ): PropertyDetailState =
        when (source) {
            is TimelineSource.Active -> activeUiState(source.id)
            is TimelineSource.Sold -> soldUiState(source.id)
        }


    @Composable
    private fun activeUiState(
        id: String,
    ): PropertyDetailState {
        // remember(id) keeps one flow per id, so recomposition does not call the repository again;
        // a new id starts a fresh request.
        val result by remember(id) { timelineRepository.getTimelineListing(id) }.collectAsState(
            initial = Result.Loading()
        )
        // Copied to a local so the smart cast to Success works, because a delegated property
        // cannot be smart-cast.
        val current = result
        return if (current is Result.Success) asUiState(current.data) else PropertyDetailState.Loading
    }

    @Composable
    private fun soldUiState(
        id: String,
    ): PropertyDetailState {
        val result by remember(id) { soldListingRepository.getSoldListing(id) }.collectAsState(
            initial = Result.Loading()
        )
        val current = result
        return if (current is Result.Success) asUiState(current.data) else PropertyDetailState.Loading
    }

    /**
     * The caller supplies source and the saved state registry; the repositories are injected.
     */
    @AssistedFactory
    interface Factory {

        /**
         * The parameter order differs from the constructor's, and Dagger matches assisted
         * parameters by type.
         */
        fun create(
            source: TimelineSource,
            savedStateRegistry: SavedStateRegistry,
        ): SoldPropertyTimelineViewModel
    }
}
