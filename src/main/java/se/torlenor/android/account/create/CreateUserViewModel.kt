/*
 * Drives a sign-up screen. The email and password fields revalidate on every change, and the
 * create button is enabled only for a non-empty email and a password of at least six characters. A
 * click calls the account service, and the returned token logs the user in with empty id and
 * email. The full user model is then fetched and the user is logged in again with its values.
 * Every failure goes through one error path that sets field errors or posts error events,
 * re-enables the button and hides progress, and tracking is skipped when authOrigin is
 * "Onboarding".
 */
package se.torlenor.android.account.create

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.account.ErrorHandler
import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.network.AccountService
import se.torlenor.android.account.network.CreateUserVariables
import se.torlenor.android.common.extensions.onPropertyChanged
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel

@HiltViewModel
class CreateUserViewModel @Inject constructor(
        private val accountTracker: AccountTracker,
        private val accountService: AccountService,
        private val user: User,
        private val userDao: UserDao
) : InteractorViewModel() {

    private val _createUserButtonEnabled = MutableLiveData(false)
    val createUserButtonEnabled: LiveData<Boolean>
        get() = _createUserButtonEnabled

    private val _showClearEmailButton = MutableLiveData(false)
    val showClearEmailButton: LiveData<Boolean>
        get() = _showClearEmailButton

    private val _showProgressBar = MutableLiveData(false)
    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    private val _showPasswordRequirements = MutableLiveData(true)
    val showPasswordRequirements: LiveData<Boolean>
        get() = _showPasswordRequirements

    private val _emailErrors = MutableLiveData<String>()
    val emailErrors: LiveData<String>
        get() = _emailErrors

    private val _passwordErrors = MutableLiveData<String>()
    val passwordErrors: LiveData<String>
        get() = _passwordErrors

    val events: LiveEvent<Event> = LiveEvent()

    /**
     * Checked before each of the three tracker calls, so it should be set before viewResumed or a
     * create attempt; otherwise this default string is what the tracker receives.
     */
    var authOrigin = "uninitalized"

    val email: ObservableField<String> = ObservableField()
    val password: ObservableField<String> = ObservableField()

    init {
        // Clearing the server error on each edit stops a stale backend message from staying next
        // to changed input.
        email.onPropertyChanged {
            _emailErrors.postValue(null)
            handleClearEmailButtonVisibility()

            validateInput()
        }

        password.onPropertyChanged {
            _passwordErrors.postValue(null)
            // The requirements come back on each edit because a WEAK_PASSWORD error hides them in
            // favour of the server message.
            _showPasswordRequirements.postValue(true)

            validateInput()
        }
    }

    private fun createUser(variables: CreateUserVariables) {
        viewModelScope.launch {
            runCatching {
                accountService.createUser(email = variables.email, password = variables.password)
            }.onSuccess { createdUser ->
                val apiToken = createdUser.apiToken
                // Backend errors take precedence even if a token is also present. A response with
                // no errors and no token is treated as a failure.
                if (createdUser.errors.isNotEmpty()) {
                    onUserCreationError(CreateUserFailure(createdUser.errors))
                } else if (apiToken == null) {
                    onUserCreationError(IllegalArgumentException())
                } else {
                    loadCurrentUser(apiToken)
                }
            }.onFailure {
                onUserCreationError(it)
            }
        }
    }

    private fun handleClearEmailButtonVisibility() {
        // Both null and an empty string hide the clear button.
        _showClearEmailButton.postValue(!email.get().isNullOrEmpty())
    }

    /**
     * Handle validation errors from the backend.
     */
    private fun handleCreateUserFailure(createUserFailure: CreateUserFailure): String {
        // Each error is routed separately, so INVALID_EMAIL plus an unknown type sets the email
        // error and also posts one Error event. The returned message is used only for tracking.
        createUserFailure.createUserErrors.forEach {
            when (it.type) {
                "INVALID_EMAIL",
                "EMAIL_TAKEN" -> _emailErrors.postValue(it.message)
                "WEAK_PASSWORD" -> {
                    _passwordErrors.postValue(it.message)
                    _showPasswordRequirements.postValue(false)
                }
                else -> events.postValue(Event.Error(it.message))
            }
        }
        return createUserFailure.message.toString()
    }

    private fun loadCurrentUser(token: String) {
        viewModelScope.launch {
            runCatching {
                // The token alone is stored before getUser runs, and onSuccessfulUserCreation
                // replaces it with the fetched id, key and email. If any of the three calls
                // throws, both stores are logged out.
                user.login(id = "", authKey = token, email = "")
                userDao.loginNative(token)
                accountService.getUser(token)
            }.onSuccess { result ->
                onSuccessfulUserCreation(result)
            }.onFailure {
                user.logout()
                userDao.logout()
                onUserCreationError(it)
            }
        }
    }

    private fun onSuccessfulUserCreation(result: UserModel) {
        user.login(result.id, result.authKey, result.email)
        if (authOrigin != "Onboarding") accountTracker.accountCreationSuccessful(authOrigin)
        events.postValue(Event.AccountCreationSuccessful)
    }

    private fun onUserCreationError(throwable: Throwable) {
        // Errors from an earlier attempt are cleared first so that only the current failure's
        // messages show.
        _emailErrors.postValue(null)
        _passwordErrors.postValue(null)
        _showPasswordRequirements.postValue(true)
        val errorMessage = if (throwable is CreateUserFailure) {
            handleCreateUserFailure(throwable)
        } else {
            val errorEvent = ErrorHandler.handleAccountCreationError(throwable)
            events.postValue(Event.Error(errorEvent.error))
            errorEvent.error
        }
        if (authOrigin != "Onboarding") accountTracker.createAccountFailed(errorMessage)
        // The button is re-enabled whether or not the input is still valid, and the next edit runs
        // validateInput again.
        _createUserButtonEnabled.postValue(true)
        _showProgressBar.postValue(false)
    }

    private fun validateInput() {
        val password = password.get()
        val emailValid = !email.get().isNullOrEmpty()

        // For example, a non-empty email with "12345" gives false and with "123456" gives true.
        // Only length is checked, and the email only has to be non-empty.
        val createUserEnabled = emailValid && password != null && password.length >= 6
        _createUserButtonEnabled.postValue(createUserEnabled)
    }

    fun onCreateUserClicked() {
        val email = email.get()
        val password = password.get()
        // If either field is null, the click does nothing and posts no event.
        if (email != null && password != null) {
            events.postValue(Event.CreatingUser)
            _createUserButtonEnabled.postValue(false)
            _showProgressBar.postValue(true)
            createUser(
                    CreateUserVariables(
                            email = email,
                            password = password
                    )
            )
        }
    }

    fun showPrivacyPolicy() {
        // Unlike the other events this one is set with value rather than postValue, so it must be
        // called on the main thread.
        events.value = Event.ShowPrivacyPolicy
    }

    fun viewResumed() {
        if (authOrigin != "Onboarding") accountTracker.createUserScreenView()
    }

    /**
     * These are one-off signals to the view, sent through the events stream rather than kept as
     * LiveData state.
     */
    sealed class Event {
        object AccountCreationSuccessful : Event()
        object CreatingUser : Event()
        object ShowPrivacyPolicy : Event()
        class Error(val errorMessage: String) : Event()
    }
}
