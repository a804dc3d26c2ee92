/*
 * Drives a screen that shows a collection invitation, looked up by the invitation code in the
 * navigation route, and lets the user join the collection. The repository's invitation stream and
 * a local join-result flow are combined into one UIState. That state stays shared while it has
 * collectors and for five seconds after the last one leaves. joinCollection writes into the join
 * flow, so a join outcome overrides or adds to what the invitation lookup reports. When the route
 * asks for it, a join starts as soon as the view model is created.
 */
package se.torlenor.android.collections.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.GetListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.JoinListingCollectionError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionRole
import androidx.lifecycle.ViewModel
import unnamed.CollectionInvitationDetail
import unnamed.ListingCollectionRepository

@HiltViewModel
class ListingCollectionInvitationViewModel @Inject constructor(
  private val repository: ListingCollectionRepository,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * Read once from the route; when true, the init block starts a join without any user action.
   */
  private val autoJoinOnLoad = savedStateHandle.toRoute<CollectionInvitationDetail>().autoJoin

  /**
   * Null until a join is attempted; joinCollection sets it to Empty while the request runs, then
   * to the success or error result.
   */
  private val joinCollectionState = MutableStateFlow<ResultWrapper<ListingCollection, JoinListingCollectionError>?>(null)

  init {
    if (autoJoinOnLoad) {
      viewModelScope.launch {
        joinCollection(invitationCode = savedStateHandle.toRoute<CollectionInvitationDetail>().invitationCode)
      }
    }
  }

  /**
   * A join success wins over everything and yields Joined at once, whatever the invitation lookup
   * holds; otherwise a join error is first turned into an error type that is applied to the
   * invitation result below.
   */
  val uiState: StateFlow<UIState> = combine(
    repository.getListingCollectionInvitation(
      code = savedStateHandle.toRoute<CollectionInvitationDetail>().invitationCode,
    ),
    joinCollectionState,
  ) { invitationResult, joinResult ->

    val joinResultError: UIState.Error.Type? = when (joinResult) {
      is ResultWrapper.WrappedSuccess -> return@combine UIState.Joined(collectionId = joinResult.data.id)

      is ResultWrapper.Empty -> null
      is ResultWrapper.Loading -> UIState.Error.Type.COLLECTION_NOT_FOUND_OR_NO_ACCESS

      is ResultWrapper.WrappedError -> when (joinResult.error) {
        JoinListingCollectionError.COLLECTION_LIMIT_REACHED -> UIState.Error.Type.COLLECTION_LIMIT_REACHED
        JoinListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> UIState.Error.Type.COLLECTION_NOT_FOUND_OR_NO_ACCESS
        JoinListingCollectionError.OPERATION_NOT_AUTHORIZED -> UIState.Error.Type.JOIN_COLLECTION_NOT_AUTHORIZED
        JoinListingCollectionError.LOGIN_REQUIRED -> UIState.Error.Type.LOGIN_REQUIRED
        JoinListingCollectionError.INVALID_ARGUMENTS -> UIState.Error.Type.UNKNOWN_SERVER_ERROR
        JoinListingCollectionError.UNKNOWN_SERVER_ERROR -> UIState.Error.Type.UNKNOWN_SERVER_ERROR_RETRY
      }

      null -> null
    }

    return@combine when (invitationResult) {
      is ResultWrapper.WrappedSuccess -> {
        // With no join error, a GUEST role means the user has not joined yet, so Loaded is shown,
        // and isJoiningCollection is true only while a join request is in flight. Any other role
        // counts as already a member and yields Joined with the preview's id.
        if (joinResultError == null) {
          when (invitationResult.data.collectionPreview.role) {
            ListingCollectionRole.GUEST -> UIState.Loaded(
              invitation = invitationResult.data,
              isJoiningCollection = (joinResult is ResultWrapper.Empty),
            )

            else -> UIState.Joined(collectionId = invitationResult.data.collectionPreview.id)
          }
        } else {
          // A loaded invitation plus a failed join keeps the invitation data inside the error
          // state.
          UIState.Error(
            invitation = invitationResult.data,
            type = joinResultError,
          )
        }
      }

      is ResultWrapper.WrappedError -> UIState.Error(
        invitation = invitationResult.data,
        type = joinResultError ?: when (invitationResult.error) {
          // A failed lookup still reports a pending join error first if there is one; otherwise
          // only NOT_FOUND_OR_NO_ACCESS is treated as a bad code, and every other lookup error
          // becomes the generic server error.
          GetListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> UIState.Error.Type.INVALID_INVITATION_CODE
          else -> UIState.Error.Type.UNKNOWN_SERVER_ERROR
        },
      )

      is ResultWrapper.Empty -> UIState.Loading

      is ResultWrapper.Loading -> UIState.Error(invitation = null, type = UIState.Error.Type.INVALID_INVITATION_CODE)
    }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UIState.Loading)

  /**
   * Each call restarts the join: it first marks the request as in progress, then publishes the
   * repository outcome. A LegacyError whose error is null publishes nothing further.
   */
  fun joinCollection(invitationCode: String) {
    viewModelScope.launch {
      joinCollectionState.emit(ResultWrapper.Empty())

      when (val joinResult = repository.joinListingCollection(code = invitationCode)) {
        is LegacyResult.LegacySuccess -> joinCollectionState.emit(ResultWrapper.WrappedSuccess(joinResult.data))
        is LegacyResult.LegacyError -> joinResult.error?.let { joinCollectionState.emit(ResultWrapper.WrappedError(joinResult.data, it)) }
      }
    }
  }

  /**
   * Screen states exposed by uiState, which starts as Loading until both combined flows have
   * emitted.
   */
  sealed interface UIState {
    data object Loading : UIState

    /**
     * isJoiningCollection defaults to false; the combine sets it from whether a join is in
     * progress.
     */
    data class Loaded(val invitation: ListingCollectionInvitation, val isJoiningCollection: Boolean = false) : UIState

    data class Joined(val collectionId: String) : UIState

    data class Error(val invitation: ListingCollectionInvitation?, val type: Type) : UIState {
      enum class Type {
        INVALID_INVITATION_CODE,
        COLLECTION_NOT_FOUND_OR_NO_ACCESS,
        COLLECTION_LIMIT_REACHED,
        JOIN_COLLECTION_NOT_AUTHORIZED,
        LOGIN_REQUIRED,
        UNKNOWN_SERVER_ERROR,
        UNKNOWN_SERVER_ERROR_RETRY,
      }
    }
  }
}
