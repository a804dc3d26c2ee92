/*
 * Drives renaming one listing collection, whose id is supplied through the assisted factory when
 * the view model is created. renameCollection asks the repository to change the name inside
 * viewModelScope. A failure's error code is mapped to an ErrorType stored in errors, and a success
 * sets saving. uiState combines those two flows into the single state the screen observes,
 * starting as Loaded before either flow has emitted.
 */
package se.torlenor.android.collections.details.editname

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.EditCollectionError
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.LegacyResult
import androidx.lifecycle.ViewModel
import unnamed.ListingCollectionRepository

@HiltViewModel(assistedFactory = EditListingCollectionNameViewModel.Factory::class)
class EditListingCollectionNameViewModel @AssistedInject constructor(
    @Assisted private val collectionId: String,
    private val repository: ListingCollectionRepository,
) : ViewModel() {

    /**
     * Holds the latest mapped failure and is never cleared; because it is a StateFlow, emitting
     * the same type twice in a row produces no new uiState value.
     */
    private val errors: MutableStateFlow<ErrorType?> = MutableStateFlow(null)
    /**
     * Set to true on the first successful rename and never reset, so uiState stays Success from
     * then on.
     */
    private val saving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // A completed rename takes precedence over any reported error.
    val uiState: StateFlow<UiState> = combine(
        errors,
        saving,
    ) { error, saving ->
        when {
            saving -> UiState.SuccessState
            error != null -> UiState.ErrorState(error)
            else -> UiState.LoadedState
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = UiState.LoadedState,
    )

    private suspend fun emitError(errorType: ErrorType) {
        errors.emit(errorType)
    }

    /**
     * Each call launches its own coroutine, so overlapping calls are not serialised, and a success
     * from any of them overrides errors reported by the others.
     */
    fun renameCollection(name: String) {
        viewModelScope.launch {
            val result = repository.changeListingCollectionName(collectionId, name)

            if (result is LegacyResult.LegacyError) {
                when (result.error) {
                    // Invalid arguments are shown as the plain server error, while an unknown
                    // server error gets the retry variant below.
                    EditCollectionError.INVALID_ARGUMENTS ->
                        emitError(ErrorType.RENAME_UNKNOWN_SERVER_ERROR)

                    EditCollectionError.UNKNOWN_SERVER_ERROR ->
                        emitError(ErrorType.RENAME_UNKNOWN_SERVER_ERROR_RETRY)

                    EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS ->
                        emitError(ErrorType.RENAME_COLLECTION_DOES_NOT_EXIST)

                    EditCollectionError.OPERATION_NOT_AUTHORIZED ->
                        emitError(ErrorType.RENAME_UNAUTHORIZED)

                    EditCollectionError.LOGIN_REQUIRED ->
                        emitError(ErrorType.RENAME_LOGIN_REQUIRED)

                    // A failure that carries no error code leaves the current state unchanged.
                    null -> Unit
                }
            } else if (result is LegacyResult.LegacySuccess) {
                saving.emit(true)
            }
        }
    }

    /**
     * The toString overrides give short log names, for example "Error(type=RENAME_UNAUTHORIZED)".
     */
    sealed interface UiState {
        data object LoadedState : UiState {
            override fun toString(): String = "Loaded"
        }

        data class ErrorState(
            val type: ErrorType,
        ) : UiState {
            override fun toString(): String = "Error(type=$type)"
        }

        data object SuccessState : UiState {
            override fun toString(): String = "Success"
        }
    }

    enum class ErrorType {
        RENAME_UNKNOWN_SERVER_ERROR_RETRY,
        RENAME_UNKNOWN_SERVER_ERROR,
        RENAME_COLLECTION_DOES_NOT_EXIST,
        RENAME_UNAUTHORIZED,
        RENAME_LOGIN_REQUIRED,
    }

    /**
     * Hilt calls create with the collection id, which becomes the assisted collectionId
     * constructor parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(collectionId: String): EditListingCollectionNameViewModel
    }
}
