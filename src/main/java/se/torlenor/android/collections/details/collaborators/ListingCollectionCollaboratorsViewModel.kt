/*
 * Backs a screen that shows one collection's collaborators and lets the user remove a
 * collaborator, revoke the invitation link or share an invitation. Screen content comes from the
 * repository's collection flow, mapped into UiState. Each action first clears errorState, calls
 * the repository or the invitation service, and maps that layer's error enum to a
 * ListingCollectionCollaboratorError. The UI reads errorState and calls onErrorHandled once an
 * error has been shown.
 */
package se.torlenor.android.collections.details.collaborators

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollection

import androidx.lifecycle.ViewModel
import unnamed.CollectionInvitationService
import unnamed.ListingCollectionRepository

/**
 * The assisted factory supplies collectionId at creation, and Hilt injects the repository and the
 * invitation service.
 */
@HiltViewModel(assistedFactory = ListingCollectionCollaboratorsViewModel.ViewModelFactory::class)
class ListingCollectionCollaboratorsViewModel @AssistedInject constructor(
    @Assisted private val collectionId: String,
    private val repository: ListingCollectionRepository,
    private val shareCollectionUseCase: CollectionInvitationService
) : ViewModel() {

    /**
     * Null means no pending error. Every action resets it to null before it runs, so a repeated
     * failure with the same error still reaches collectors, because a StateFlow ignores a value
     * equal to the current one.
     */
    private val _errorState: MutableStateFlow<ListingCollectionCollaboratorError?> = MutableStateFlow(null)
    val errorState: StateFlow<ListingCollectionCollaboratorError?> = _errorState

    /**
     * Collects the repository flow in viewModelScope and shows UiState.Loading until the
     * first result arrives.
     */
    val listingCollectionCollaboratorsUiState = repository.getListingCollection(collectionId)
        .map {result ->
            when (result) {
                is ResultWrapper.Empty -> UiState.Loading
                is ResultWrapper.WrappedSuccess -> UiState.Content(result.data)
                is ResultWrapper.WrappedError -> UiState.Error(result.error)
                is ResultWrapper.Loading -> UiState.Error(GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = UiState.Loading
        )

    /**
     * Callers pass the collection id here; everything else comes from injection.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(collectionId: String): ListingCollectionCollaboratorsViewModel
    }

    /**
     * Clears the shown error so the same error can be reported again later.
     */
    fun onErrorHandled() {
        viewModelScope.launch {
            _errorState.emit(null)
        }
    }

    fun removeCollaborator(collaboratorId: String) {
        viewModelScope.launch {
            _errorState.emit(null)

            val result = repository.removeListingCollectionCollaborator(collectionId, collaboratorId)
            // Only LegacyError produces a screen error. Any other result yields null, so
            // errorState stays cleared after the reset above.
            val error = when (result) {
                is LegacyResult.LegacyError -> when (result.error) {
                    // A missing error value is reported as the generic removal failure, the same
                    // as an unknown server error.
                    RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR, null -> ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_FAILED
                    RemoveCollectionCollaboratorError.OPERATION_NOT_AUTHORIZED -> ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_UNAUTHORIZED
                    RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> ListingCollectionCollaboratorError.REMOVING_COLLABORATOR_COLLECTION_DOES_NOT_EXIST
                    RemoveCollectionCollaboratorError.LOGIN_REQUIRED -> ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REMOVE_COLLABORATOR
                }
                else -> null
            }
            if (error != null) {
                _errorState.emit(error)
            }
        }
    }

    fun revokeInvitationLink() {
        viewModelScope.launch {
            _errorState.emit(null)

            val result = repository.revokeListingCollectionInvitation(collectionId)
            // Same mapping pattern as removeCollaborator, but using the invitation error enum. For
            // example, OPERATION_NOT_AUTHORIZED becomes REVOKING_INVITATION_LINK_UNAUTHORIZED.
            val revocationError = when (result) {
                is LegacyResult.LegacyError -> when (result.error) {
                    // A null error falls back to the generic revocation failure.
                    ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR, null -> ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_FAILED
                    ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED -> ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_UNAUTHORIZED
                    ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> ListingCollectionCollaboratorError.REVOKING_INVITATION_LINK_COLLECTION_DOES_NOT_EXIST
                    ListingCollectionInvitationError.LOGIN_REQUIRED -> ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_REVOKE_INVITATION_LINK
                }
                else -> null
            }

            if (revocationError != null) {
                _errorState.emit(revocationError)
            }
        }
    }

    fun shareCollection(context: Context) {
        viewModelScope.launch {
            _errorState.emit(null)

            // Sharing needs the loaded collection. While the state is Loading or Error, the
            // coroutine returns silently after clearing the error, so no error is reported.
            val collection = (listingCollectionCollaboratorsUiState.value as? UiState.Content)?.data ?: return@launch

            // The service reports failures through this callback. Because emit is a suspend call,
            // the callback runs as a suspending lambda.
            shareCollectionUseCase.sendCollectionInvitation(context, collection) { listingCollectionInviteError ->
                val error = when (listingCollectionInviteError) {
                    ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR -> ListingCollectionCollaboratorError.SHARE_UNKNOWN_SERVER_ERROR
                    ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> ListingCollectionCollaboratorError.SHARE_COLLECTION_DOES_NOT_EXIST
                    ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED -> ListingCollectionCollaboratorError.SHARE_UNAUTHORIZED
                    ListingCollectionInvitationError.LOGIN_REQUIRED -> ListingCollectionCollaboratorError.LOGIN_REQUIRED_TO_SHARE
                }
                _errorState.emit(error)
            }
        }
    }

    /**
     * Screen states derived from the collection flow. Error holds the repository's
     * GetListingCollectionError.
     */
    sealed interface UiState {
        data object Loading : UiState

        data class Content(val data: ListingCollection) : UiState

        data class Error(val error: GetListingCollectionError) : UiState
    }
}
