/*
 * Drives a login screen. Bound email and password fields recompute the clear-button and
 * valid-input flags on each change, and login() runs authenticate, then loadCurrentUser, then
 * either handleLoginSuccess or onError. Results reach the UI as LiveData flags and as one-shot
 * events. authOrigin is read on success and on LoginFailure, so it must be set before login() to
 * take effect. When it equals "Onboarding", tracking is skipped.
 */
package se.torlenor.android.account.login

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.account.network.AuthenticateUserVariables
import se.torlenor.android.common.extensions.onPropertyChanged
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
        private val accountService: AccountService,
        private val user: User,
        private val accountTracker: AccountTracker,
        private val userDao: UserDao
): InteractorViewModel() {

    /**
     * Checked against "Onboarding" in handleLoginSuccess and onError. Any other value, including
     * this default, is passed to or triggers the tracker.
     */
    var authOrigin = "uninitalized"

    val events = LiveEvent<Event>()

    private val loggingInData = MutableLiveData<Boolean>(false)
    val isLoggingIn: LiveData<Boolean>
        get() = loggingInData

    private val validInputData = MutableLiveData<Boolean>(false)
    val isValidInput: LiveData<Boolean>
        get() = validInputData

    private val canClearEmailData = MutableLiveData<Boolean>(false)
    val canClearEmail: LiveData<Boolean>
        get() = canClearEmailData

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * The listeners keep the derived flags in step with the fields, so the view needs no
     * validation of its own.
     */
    init {
        email.onPropertyChanged {
            updateCanClearEmail()
            validateInput()
        }

        password.onPropertyChanged {
            validateInput()
        }
    }

    private fun updateCanClearEmail() {
        canClearEmailData.postValue(!email.get().isNullOrEmpty())
    }

    fun login() {
        val emailValue = email.get()
        val passwordValue = password.get()

        // When either field has never been set, nothing happens and the logging-in flag stays
        // false.
        if (emailValue != null && passwordValue != null) {
            loggingInData.postValue(true)
            val variables = AuthenticateUserVariables(
                    email = emailValue,
                    password = passwordValue
            )
            authenticate(variables)
        }
    }

    fun authenticate(variables: AuthenticateUserVariables) {
        viewModelScope.launch {
            runCatching {
                accountService.authenticateUser(variables.email, variables.password)
            }.onSuccess { result ->
                if (result.errors.isNotEmpty()) {
                    // Only the first error is reported. onError turns it into tracking and, for
                    // bad credentials, a LoginFailed event.
                    onError(LoginFailure(result.errors[0]))
                } else {
                    // also returns the token unchanged, so onError runs only when apiToken is
                    // null. That IllegalArgumentException is not a LoginFailure, so it only clears
                    // the logging-in flag.
                    result.apiToken
                        ?.also { loadCurrentUser(it) }
                        ?: onError(IllegalArgumentException())
                }
            }.onFailure { e ->
                onError(e)
            }
        }
    }

    fun loadCurrentUser(token: String) {
        viewModelScope.launch {
            runCatching {
                // The token is stored with empty id and email before getUser runs.
                // handleLoginSuccess replaces them with the fetched values, and the failure branch
                // clears both stores.
                user.login("", token, "")
                userDao.loginNative(token)
                accountService.getUser(token)
            }.onSuccess { model ->
                handleLoginSuccess(model)
            }.onFailure { e ->
                user.logout()
                userDao.logout()
                onError(e)
            }
        }
    }

    fun handleLoginSuccess(model: UserModel) {
        user.login(model.id, model.authKey, model.email)
        // Onboarding logins are neither tracked as successes here nor as failures in onError.
        if (authOrigin != "Onboarding") {
            accountTracker.loginSuccessful(authOrigin)
        }
        events.value = Event.LoginSucceeded
    }

    fun onError(e: Throwable) {
        if (e is LoginFailure) {
            if (authOrigin != "Onboarding") {
                accountTracker.loginFailed(e.authenticateUserError.message)
            }
            // Other error types are tracked but give the user no event.
            if (e.authenticateUserError.type == "BAD_CREDENTIALS") {
                events.value = Event.LoginFailed(e.authenticateUserError.message)
            }
        }
        // Runs for every error, so the progress state ends whatever the cause.
        loggingInData.postValue(false)
    }

    fun showPolicy() {
        events.value = Event.ShowPolicy
    }

    fun showResetPassword() {
        events.value = Event.ResetPassword(email.get())
    }

    @VisibleForTesting
    internal fun validateInput() {
        // Elvis binds tighter than >=, so a null password counts as length 0. "abc12" (5 chars) is
        // invalid and "abc123" is valid.
        validInputData.postValue(!email.get().isNullOrEmpty() && password.get()?.length ?: 0 >= 6)
    }

    sealed class Event {
        object ShowPolicy : Event()
        object LoginSucceeded: Event()
        class ResetPassword(val email: String?): Event()
        class LoginFailed(val errorMessage: String): Event()
    }
}
