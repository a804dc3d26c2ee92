/*
 * Runs a password-confirmed account deletion. The typed password is held in a flow, checked for
 * emptiness, then sent with the stored email to AccountService to authenticate. A returned token
 * is stored and used to fetch the user profile, which is logged in before the confirmation dialog
 * flag is raised. deleteAccount then calls the session gateway, logs out, turns off notifications,
 * tries to remove the push device and sets deleteCompleted. The UI observes uiState, dialogVisible
 * and deleteCompleted, and feeds the password through setPassword.
 */
package se.torlenor.android.myhemnet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.account.network.AccountService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.torlenor.android.core.config.User
import se.torlenor.android.myhemnet.model.PasswordFieldState
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import unnamed.FormValidation
import unnamed.SessionGateway

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val accountService: AccountService,
    private val user: User,
    private val deletePushDevice: DeletePushDevice,
    private val sessionGateway: SessionGateway,
) : ViewModel() {

    private val password = MutableStateFlow("")
    val passwordFlow: StateFlow<String> = password

    /**
     * Starts with no error shown and a Valid result, so nothing is flagged before the first
     * attempt.
     */
    private val uiStateMutable = MutableStateFlow(PasswordFieldState(false, FormValidation.Valid))
    val uiState: StateFlow<PasswordFieldState> = uiStateMutable.asStateFlow()

    private val deleteCompletedMutable = MutableStateFlow(false)
    val deleteCompleted: StateFlow<Boolean> = deleteCompletedMutable.asStateFlow()

    private val dialogVisibleMutable = MutableStateFlow(false)
    val dialogVisible: StateFlow<Boolean> = dialogVisibleMutable.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; an empty password
     * makes no network call.
     */
    fun confirmDelete() {
        viewModelScope.launch {
            if (validatePassword()) authenticate()
        }
    }

    private suspend fun authenticate() {
        // Any thrown failure, network errors included, is shown the same way as a rejected
        // password.
        val authResult = try {
            accountService.authenticateUser(user.email, passwordFlow.value)
        } catch (exception: Throwable) {
            uiStateMutable.value = PasswordFieldState(true, FormValidation.WrongPassword)
            return
        }

        // A response carrying errors is also treated as a wrong password, even without an
        // exception.
        if (authResult.errors.isNotEmpty()) {
            uiStateMutable.value = PasswordFieldState(true, FormValidation.WrongPassword)
            return
        }

        // With a null token, only Crashlytics records it: uiState keeps its prior value and no
        // dialog opens.
        authResult.apiToken?.let {
            uiStateMutable.value = PasswordFieldState(false, FormValidation.Valid)
            loginWithToken(it)
        } ?: FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Api token is null"))
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Logout, notification and push cleanup only run after deleteUser returns; if it
            // throws, deleteCompleted stays false.
            // The account's deleteUser mutation is sent by SessionGateway (under the name isSignedIn).
            sessionGateway.isSignedIn()
            user.logout()
            user.notificationsEnabled = false
            // Push-device removal failures are swallowed, so deleteCompleted is still set.
            runCatching { deletePushDevice() }
            deleteCompletedMutable.value = true
        }
    }

    fun dismissDialog() {
        dialogVisibleMutable.value = false
    }

    /**
     * Only the empty string fails; a whitespace-only password such as " " passes to
     * authentication.
     */
    private fun validatePassword() = if (password.value.isEmpty()) {
        uiStateMutable.value = PasswordFieldState(true, FormValidation.EmptyField)
        false
    } else {
        // The cleared state is built here but not applied to the ui state.
        PasswordFieldState(false, FormValidation.Valid)
        true
    }

    private suspend fun loginWithToken(apiToken: String) {
        val userModel = try {
            // Only the token is stored first, so the signed-in account stays whole if getUser
            // then throws; an error is shown and the dialog is not shown.
            user.setAuthTokens(authToken = apiToken)
            accountService.getUser(apiToken)
        } catch (exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            uiStateMutable.value = PasswordFieldState(true, FormValidation.WrongPassword)
            return
        }
        // The dialog is shown only after the fetched profile has been logged in.
        user.login(userModel.id, userModel.authKey, userModel.email, userModel.firstName, userModel.lastName)
        dialogVisibleMutable.value = true
    }

    /**
     * Does not clear any shown error; validation waits until confirmDelete.
     */
    fun setPassword(password: String) {
        this.password.value = password
    }
}
