/*
 * Runs a create-account form. It holds email and password input as state flows, validates them
 * locally, then asks the account service to create the user. When a token comes back, it stores
 * that token, fetches the profile and logs the user in locally. createUserAccount starts the chain
 * createUser → loadCurrentUser → onSuccessfulUserCreation. Every failure goes through
 * onUserCreationError, which turns errors into field or general messages and hides progress. GA4
 * events are sent for screen view, failure, login intent and success, and success is also sent to
 * the UI through events.
 */
package se.torlenor.android.account.login.viewmodel

import se.torlenor.android.account.network.AccountService
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.account.create.CreateUserFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.tracking.Ga4LoginTracker
import se.torlenor.android.account.models.UserModel
import unnamed.Logger2
import se.torlenor.android.account.data.CreateUserVariables
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent

/**
 * Construction needs an "IntentToAuthenticateOrigin" value in the SavedStateHandle; the ViewModel
 * reads it once and attaches it to every tracking call.
 */
@HiltViewModel
class CreateUserViewModel @Inject constructor(
    private val accountService: AccountService,
    private val user: User,
    private val userDao: UserDao,
    private val ga4Tracker: Ga4LoginTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email
    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    private val _showProgress = MutableStateFlow(false)
    val showProgress: MutableStateFlow<Boolean> = _showProgress

    /**
     * A null value means the field currently has no error message to show.
     */
    private val _emailErrors = MutableStateFlow<String?>(null)
    val emailErrors: StateFlow<String?> = _emailErrors
    private val _passwordErrors = MutableStateFlow<String?>(null)
    val passwordErrors: StateFlow<String?> = _passwordErrors
    private val _createUserError = MutableStateFlow<String?>(null)
    val createUserError: StateFlow<String?> = _createUserError

    /**
     * Carries the one-off success signal, AccountCreationSuccessful, which is the only UiEvent
     * this class emits.
     */
    val events = LiveEvent<UiEvent>()

    private val page = UserAccountPage.CreateUserPage

    /**
     * The !! makes construction throw a NullPointerException if the saved state lacks this key.
     */
    val trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle.get<Ga4TrackingAuthenticateOrigin>("IntentToAuthenticateOrigin")!!

    /**
     * Typing clears the field's error. Otherwise a validation or server message would stay, and
     * isEmailValid would keep failing on its emailErrors check.
     */
    fun updateEmail(newValue: String) {
        _email.value = newValue
        _emailErrors.value = null
    }

    fun updatePassword(newValue: String) {
        _password.value = newValue
        _passwordErrors.value = null
    }

    fun updateErrorMessageState() {
        _createUserError.value = null
    }

    fun trackGa4ScreenView() {
        ga4Tracker.trackScreenView(Ga4LoginTracker.LoginScreen.CREATE_ACCOUNT)
    }

    /**
     * Thrown exceptions are tracked as NETWORK_ERROR. A response with errors maps them to
     * messages, and EMAIL_ERROR is tracked only if an INVALID_EMAIL error is present. A response
     * with no errors and no token shows the generic message. Otherwise it goes on to log in with
     * the token.
     */
    private fun createUser(params: CreateUserVariables) {
        viewModelScope.launch {
            runCatching {
                val response = accountService.createUser(params.email, params.password)
                response
            }
                .onFailure {
                    Logger2.d(it)
                    onUserCreationError(it)
                    ga4Tracker.trackCreateAccountFailure(
                        trackingAuthenticateOrigin,
                        UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed.CreateAccountError.NETWORK_ERROR,
                        page
                    )
                }
                .onSuccess { response ->
                    when {
                        // Errors are checked first, so a response with both errors and a token is
                        // treated as a failure.
                        response.errors.isNotEmpty() -> {
                            onUserCreationError(CreateUserFailure(response.errors))
                            if (response.errors.any { it.type == "INVALID_EMAIL" }) {
                                ga4Tracker.trackCreateAccountFailure(
                                    trackingAuthenticateOrigin,
                                    UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed.CreateAccountError.EMAIL_ERROR,
                                    page
                                )
                            }
                        }

                        response.apiToken == null -> {
                            // Any non-CreateUserFailure throwable falls into the generic message
                            // branch of onUserCreationError.
                            onUserCreationError(IllegalArgumentException())
                        }

                        else -> {
                            loadCurrentUser(response.apiToken, params)
                        }
                    }
                }
        }
    }

    private fun handleCreateUserFailure(createUserFailure: CreateUserFailure) {
        // Errors are applied in order, so a later error of the same kind overwrites an earlier
        // one. For example, INVALID_EMAIL followed by EMAIL_TAKEN leaves the EMAIL_TAKEN message
        // in emailErrors.
        createUserFailure.createUserErrors.forEach {
            when (it.type) {
                "INVALID_EMAIL" -> _emailErrors.value = it.message
                "EMAIL_TAKEN" -> _emailErrors.value = it.message
                "WEAK_PASSWORD" -> _passwordErrors.value = it.message
                else -> _createUserError.value = it.message
            }
        }
    }

    private fun isEmailValid(): Boolean {
        // The trim check rejects blank input, and the regex runs on the untrimmed value. An
        // existing server error also makes this false until the field is edited.
        return email.value.trim().length > 0 && email.value.matches(Regex(EMAIL_PATTERN)) && emailErrors.value.isNullOrEmpty()
    }

    private fun isPasswordValid(): Boolean {
        // With "12345", the length is 5 and the check fails. Six spaces pass the length test but
        // fail the trim test.
        return password.value.trim().length > 0 && password.value.length >= 6 && passwordErrors.value.isNullOrEmpty()
    }

    @VisibleForTesting
    internal fun isInputValid(): Boolean {
        val isEmailValid = isEmailValid()
        val isPasswordValid = isPasswordValid()

        // Both error flows are rewritten on each call, so a field that now passes has its error
        // cleared.
        _emailErrors.value = if (isEmailValid) null else "E-postadressen har ett ogiltigt format"
        _passwordErrors.value = if (isPasswordValid) null else "L\u00f6senordet har ett ogiltigt format. L\u00f6senordet m\u00e5ste vara minst 6 tecken l\u00e5ngt"

        return (isEmailValid && isPasswordValid)
    }

    /**
     * The token is saved in user and userDao before getUser runs. If any step fails, both are
     * logged out so no half-finished login is left behind.
     */
    private fun loadCurrentUser(token: String, variables: CreateUserVariables) {
        ga4Tracker.trackLoginIntent(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD, page)
        viewModelScope.launch {
            runCatching {
                user.setAuthTokens(token)
                userDao.loginNative(token)
                accountService.getUser(token)
            }.onSuccess {
                onSuccessfulUserCreation(it, variables)
            }.onFailure {
                Logger2.d(it)
                user.logout()
                userDao.logout()
                onUserCreationError(it)
            }
        }
    }

    private fun onSuccessfulUserCreation(profile: UserModel, params: CreateUserVariables) {
        user.login(
            profile.id,
            profile.authKey,
            profile.email,
            profile.firstName,
            profile.lastName,
        )
        // The profile is saved in its own coroutine, so tracking and the success event do not wait
        // for it to finish.
        viewModelScope.launch {
            userDao.setProfile(
                profile.id,
                profile.email,
                profile.firstName,
                profile.lastName,
                "",
                false,
            )
        }
        ga4Tracker.trackCreateAccount(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD, page)
        events.value = UiEvent.AccountCreationSuccessful(params)
    }

    private fun onUserCreationError(throwable: Throwable) {
        // Field errors from the previous attempt are cleared before the new ones are set.
        // createUserError is not cleared here.
        _emailErrors.value = null
        _passwordErrors.value = null

        when (throwable) {
            is CreateUserFailure -> {
                handleCreateUserFailure(throwable)
            }

            else -> {
                _createUserError.value = "Något gick fel"
            }
        }

        // This is the only place progress is set back to false.
        _showProgress.value = false
    }

    /**
     * Nothing is sent unless local validation passes. Progress stays visible until an error path
     * hides it.
     */
    fun createUserAccount() {
        if (isInputValid()) {
            _showProgress.value = true
            createUser(
                CreateUserVariables(
                    email = _email.value,
                    password = _password.value
                ),
            )
        }
    }

    /**
     * The observer receives the submitted email and password with the event.
     */
    sealed class UiEvent {
        data class AccountCreationSuccessful(val createUserVariables: CreateUserVariables) : UiEvent()
    }

    /**
     * The whole string must match. The part before @ is 1–256 letters, digits or +._%-. The domain
     * is a label of 1–65 characters starting with a letter or digit, followed by one or more
     * dot-led labels of 1–26 characters.
     */
    private val EMAIL_PATTERN =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
}
