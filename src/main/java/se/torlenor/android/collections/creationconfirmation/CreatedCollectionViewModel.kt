/*
 * Backs the collection-created confirmation screen by reading a collection id from the navigation
 * route and mapping the repository's result stream for it into a CreatedCollectionUiState flow.
 * Share failures are exposed as a separate nullable flow. refreshCollection and shareCollection
 * both launch in viewModelScope. Sharing waits on the UI state flow for a loaded collection, then
 * hands it to the invitation service, whose error callback feeds shareError.
 */
package se.torlenor.android.collections.creationconfirmation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.ResultWrapper
import unnamed.CollectionInvitationService
import unnamed.ConfirmationRoute
import unnamed.ListingCollectionRepository

@HiltViewModel
class CreatedCollectionViewModel @Inject constructor(
    private val repository: ListingCollectionRepository,
    private val shareCollectionUseCase: CollectionInvitationService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once from the route arguments at construction, so every call below works on the same
     * collection.
     */
    private val collectionId = savedStateHandle.toRoute<ConfirmationRoute>().collectionId

    /**
     * Stays Loading until the upstream flow emits; stateIn then holds the latest mapped value for
     * both the screen and shareCollection.
     */
    val createdCollectionUiState: StateFlow<CreatedCollectionUiState> = repository
        .getListingCollection(collectionId)
        .map {
            when (it) {
                is ResultWrapper.WrappedError -> CreatedCollectionUiState.Error(error = it.error)
                is ResultWrapper.Empty -> CreatedCollectionUiState.Loading
                is ResultWrapper.WrappedSuccess -> CreatedCollectionUiState.Loaded(collection = it.data)
                is ResultWrapper.Loading -> CreatedCollectionUiState.Error(error = GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = CreatedCollectionUiState.Loading
        )

    /**
     * Null means there is no error to show; it is set only by the invitation callback and cleared
     * when each share attempt starts.
     */
    private val _shareError = MutableStateFlow<ListingCollectionInvitationError?>(null)
    val shareError: StateFlow<ListingCollectionInvitationError?> = _shareError

    fun refreshCollection() {
        viewModelScope.launch {
            repository.refreshListingCollection(collectionId)
        }
    }

    fun shareCollection(context: Context) {
        viewModelScope.launch {
            // Clearing first keeps an earlier failure from showing while this attempt runs.
            _shareError.update { null }

            // Waits until the collection has been loaded
            val collectionToShare = createdCollectionUiState
                .transformWhile {
                    // Returning false ends the flow right after the Loaded state is emitted, so
                    // first() receives it. While the state is Loading or Error, the coroutine
                    // keeps suspending until it is cancelled with viewModelScope.
                    if (it is CreatedCollectionUiState.Loaded) {
                        emit(it)
                        false
                    } else {
                        true
                    }
                }
                .first()
                .collection
            shareCollectionUseCase.sendCollectionInvitation(context, collectionToShare) { error ->
                _shareError.update { error }
            }
        }
    }
}
