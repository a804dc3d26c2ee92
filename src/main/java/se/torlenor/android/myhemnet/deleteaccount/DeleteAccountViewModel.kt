package se.torlenor.android.myhemnet.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.account.network.AccountService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import errors.ErrorMessage
import uistate.DeleteAccountUiState
import session.User

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val accountService: AccountService,
    private val user: User,
    private val deletePushDevice: DeletePushDevice
) : ViewModel() {

    private val passwordInput = MutableStateFlow("")
    val password: StateFlow<String> = passwordInput

    private val uiStateInput = MutableStateFlow(DeleteAccountUiState(false, ErrorMessage.NO_ERROR))
    val uiState = uiStateInput.asStateFlow()

    private val loadingInput = MutableStateFlow(false)
    val loadingState = loadingInput.asStateFlow()

    private val dialogVisibleInput = MutableStateFlow(false)
    val dialogVisibleState = dialogVisibleInput.asStateFlow()

    fun onPasswordChanged(password: String) {
        passwordInput.value = password
    }

    fun onConfirmDelete() {
        viewModelScope.launch {
            if (validatePassword())
                authenticateUser()
        }
    }

    private suspend fun authenticateUser() {
        val authResult = runCatching {
            accountService.authenticate(user.email, password.value)
        }

        authResult.onSuccess { result ->
            when (result.errors.isEmpty()) {
                // A non-empty error list is reported to the user as a wrong password.
                false -> uiStateInput.value = DeleteAccountUiState(true, ErrorMessage.DELETE_PASSWORD_ERROR)
                true -> {
                    val token = result.apiToken

                    // A success without a token records the exception, leaves the UI state
                    // unchanged and opens no dialog.
                    if (token == null) {
                        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Api token is null"))
                        return@onSuccess
                    }
                    // The error is cleared before the user is fetched, and a failed fetch
                    // sets its own error.
                    uiStateInput.value = DeleteAccountUiState(false, ErrorMessage.NO_ERROR)
                    deleteAccountWithToken(token)
                }
            }
        }
        // Any thrown exception, including a network failure, shows the password error.
        authResult.onFailure {
            uiStateInput.value = DeleteAccountUiState(true, ErrorMessage.DELETE_PASSWORD_ERROR)
        }
    }

    /**
     * Steps run in order, so the account is deleted before the local user is cleared. Loading
     * turns true only after every step returns; a failed push device removal does not stop it.
     */
    fun performAccountDeletion() {
        viewModelScope.launch {
            accountService.deleteAccount()
            user.clear()
            user.setLoggedIn(false)
            runCatching { deletePushDevice() }
            loadingInput.value = true
        }
    }

    fun dismissDialog() {
        dialogVisibleInput.value = false
    }

    /**
     * Every attempt rewrites the state, so an earlier error is cleared once the password is
     * non-empty.
     */
    private fun validatePassword(): Boolean {
        return when (password.value.isEmpty()) {
            true -> {
                uiStateInput.value = DeleteAccountUiState(true, ErrorMessage.EMPTY_PASSWORD_ERROR)
                false
            }
            else -> {
                uiStateInput.value = DeleteAccountUiState(false, ErrorMessage.NO_ERROR)
                true
            }
        }
    }

    /**
     * A throwing getUser becomes null, so the token-only credentials stay set, the confirmation
     * dialog is not shown and an error is shown instead.
     */
    private suspend fun deleteAccountWithToken(apiToken: String) {
        val accId = try {
            // Only the token is known before the user has been fetched
            user.setCredentials("", apiToken, "")
            accountService.getUser(apiToken)
        } catch (ex: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            uiStateInput.value = DeleteAccountUiState(true, ErrorMessage.DELETE_PASSWORD_ERROR)
            null
        }

        if (accId != null) {
            user.setCredentials(accId.id, accId.authKey, accId.email)
            dialogVisibleInput.value = true
        }
    }
}
