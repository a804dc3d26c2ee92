/*
 * Backs a name-editing screen. updateName stores the names through profileService, copies the
 * returned names into UserDao and then sets saved. If an IllegalStateException is thrown, it
 * records a server error type instead. Both flags feed one uiState flow, which starts as
 * AwaitingInput.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.collections.details.collaboratorname.ErrorType
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.datastore.UserDao

@HiltViewModel
class NameEditViewModel @Inject constructor(
    val profileService: ProfileDataSource,
    val userDao: UserDao,
) : ViewModel() {
    /**
     * Stays null until a save throws IllegalStateException, and is never reset afterwards.
     */
    private val errorType = MutableStateFlow<ErrorType?>(null)
    /**
     * Becomes true only after both the remote store and the local update finish without throwing.
     */
    private val saved = MutableStateFlow(false)

    val uiState: StateFlow<CollaboratorNameState> =
        combine(errorType, saved) { errorType, saved ->
            when {
                // Success takes precedence over an error. For example, with errorType set to
                // ADD_NAME_UNKNOWN_SERVER_ERROR and saved true, the state is Success.
                saved -> CollaboratorNameState.Success
                errorType != null -> CollaboratorNameState.Error(errorType)
                else -> CollaboratorNameState.AwaitingInput
            }
        }.stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            CollaboratorNameState.AwaitingInput
        )

    fun updateName(
        firstName: String,
        lastName: String,
    ) {
        // Runs in viewModelScope, so a save still in progress is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            try {
                val newNames = profileService.store(Profile(firstName, lastName))
                // Uses the names returned by the service, not the input, and stores any null value
                // as an empty string; the phone number also comes from that response.
                userDao.updateProfile(
                    newNames.firstName ?: "",
                    newNames.lastName ?: "",
                    newNames.phoneNumber ?: ""
                )
                saved.value = true
            } catch (e: IllegalStateException) {
                // Only IllegalStateException leads here. The state becomes Error unless an earlier
                // save already set saved.
                errorType.value = ErrorType.ADD_NAME_UNKNOWN_SERVER_ERROR
            }
        }
    }
}
