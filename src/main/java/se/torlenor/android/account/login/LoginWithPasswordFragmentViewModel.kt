/*
 * Runs an email-and-password login in two network steps: authenticate trades the credentials for
 * an API token, then attemptLogin stores that token in User so the following getUser call is
 * authenticated, and onLoginSuccess replaces it with the full profile. Two data-bound
 * ObservableFields drive the form, and their change listeners recompute the enabled flags. Results
 * reach the view as one-shot events. submitLogin sets loading to true and only handleError sets it
 * back to false. Each step reports intent, failure or login to the GA4 tracker, tagged with the
 * origin read from saved state.
 */
package se.torlenor.android.account.login

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.Logger2

import se.torlenor.android.account.network.AccountService

import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.data.AuthenticateUserVariables
import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.v2.tracking.Ga4LoginTracker
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountMethod
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountType
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.common.extensions.onPropertyChanged
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class LoginWithPasswordFragmentViewModel
@Inject
constructor(
    private val accountService: AccountService,
    private val user: User,
    private val ga4Tracker: Ga4LoginTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // The non-null assertion means the view model must be created with an origin stored under KEY;
    // without it, construction throws.
    val trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle.get<Ga4TrackingAuthenticateOrigin>(Ga4TrackingAuthenticateOrigin.KEY)!!

    private val page = UserAccountPage.LoginWithPasswordPage

    // One-off signals for the view; LoginSucceeded carries the credentials that were submitted so
    // the caller can reuse them.
    sealed class Event {
        data class LoginSucceeded(val params: AuthenticateUserVariables) : Event()
        class ShowError(val errorMessage: String) : Event()
        class ShowEmail(val email: String?) : Event()
        data object ShowPolicy : Event()
    }

    val events = LiveEvent<Event>()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _loginEnabled = MutableLiveData(false)
    val loginEnabled: LiveData<Boolean> = _loginEnabled

    private val _emailFilled = MutableLiveData(false)
    val emailFilled: LiveData<Boolean> = _emailFilled

    val email = ObservableField<String>()
    val password = ObservableField<String>()

    // A change to the email updates both flags, while a change to the password can only change
    // loginEnabled.
    init {
        email.onPropertyChanged {
            updateEmailValid()
            updateLoginEnabled()
        }
        password.onPropertyChanged { updateLoginEnabled() }
    }

    // The login intent is tracked here, only after a token was received, and before the profile
    // request starts.
    private fun attemptLogin(authKey: String, variables: AuthenticateUserVariables) {
        ga4Tracker.trackLoginIntent(
            trackingAuthenticateOrigin,
            UserAccountMethod.EMAIL_AND_PASSWORD,
            page,
        )

        viewModelScope.launch {
            // Both the key-only login and getUser sit inside runCatching, so a failure in either
            // one ends in the logout below.
            runCatching {
                    // Store the auth key first so the user request is authenticated
                    user.login("", authKey, "", "", "")

                    accountService.getUser(authKey)
                }
                .onSuccess { userModel -> onLoginSuccess(userModel, variables) }
                .onFailure { throwable ->
                    Logger2.logError(throwable)
                    // Drops the key-only login stored above.
                    user.logout()
                    handleError(throwable)
                }
        }
    }

    fun submitLogin() {
        // Returns quietly if either field was never set; empty strings still go through to
        // authenticate.
        if (email.get() == null || password.get() == null) return

        _loading.postValue(true)
        authenticate(AuthenticateUserVariables(email.get()!!, password.get()!!))
    }

    private fun authenticate(variables: AuthenticateUserVariables) {
        viewModelScope.launch {
            runCatching {
                    accountService.authenticateUser(variables.email, variables.password)
                }
                .onSuccess {
                    // Server errors win over a missing token, and only the first error is passed
                    // on. A missing token becomes a plain exception, which handleError neither
                    // tracks nor shows; it only clears loading.
                    if (it.errors.isNotEmpty()) {
                        handleError(LoginFailure(it.errors[0]))
                    } else if (it.apiToken == null) {
                        handleError(IllegalArgumentException())
                    } else {
                        attemptLogin(it.apiToken, variables)
                    }
                }
                .onFailure { throwable ->
                    Logger2.logError(throwable)
                    // Thrown failures are tracked here as NETWORK_ERROR because handleError tracks
                    // only LoginFailure.
                    handleError(throwable)
                    ga4Tracker.trackLoginFailed(
                        trackingAuthenticateOrigin,
                        UserAccountMethod.EMAIL_AND_PASSWORD,
                        UserAccountType.Login.Intent.Failed.LoginError.NETWORK_ERROR,
                        page,
                    )
                }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Any LoginFailure is tracked, but a message is shown only for the BAD_CREDENTIALS type.
        // Other error types and all other throwables just end loading with no message.
        when (throwable) {
            is LoginFailure -> {
                ga4Tracker.trackLoginFailed(
                    trackingAuthenticateOrigin,
                    UserAccountMethod.EMAIL_AND_PASSWORD,
                    UserAccountType.Login.Intent.Failed.LoginError.EMAIL_AND_PASSWORD_ERROR,
                    page,
                )
                when {
                    throwable.authenticateUserError.type == "BAD_CREDENTIALS" -> {
                        events.value = Event.ShowError(throwable.authenticateUserError.message)
                    }
                }
            }
        }

        _loading.postValue(false)
    }

    fun onViewResumed() {
        ga4Tracker.trackScreenView(Ga4LoginTracker.LoginScreen.LOGIN_WITH_PASSWORD)
    }

    // This overwrites the key-only login from attemptLogin with the id, key, email and names
    // returned by getUser.
    private fun onLoginSuccess(result: UserModel, params: AuthenticateUserVariables) {
        user.login(
            result.id,
            result.authKey,
            result.email,
            result.firstName,
            result.lastName,
        )

        ga4Tracker.trackLogin(
            trackingAuthenticateOrigin,
            UserAccountMethod.EMAIL_AND_PASSWORD,
            page,
        )

        events.value = Event.LoginSucceeded(params)
    }

    private fun updateEmailValid() {
        // True for any non-empty text; the address format is not checked.
        _emailFilled.postValue(!email.get().isNullOrEmpty())
    }

    /**
     * Show link to policy
     */
    fun showPolicy() {
        events.value = Event.ShowPolicy
    }

    /**
     * Show email screen prefilled with the current address
     */
    fun showEmailPrefill() {
        events.value = Event.ShowEmail(email.get())
    }

    /**
     * Enable login button if email and password is filled
     */
    @VisibleForTesting
    fun updateLoginEnabled() {
        // For example, a five-character password such as "abc12" keeps the button disabled, while
        // "abc123" enables it. A null password counts as empty.
        _loginEnabled.postValue(!email.get().isNullOrEmpty() && password.get().orEmpty().length >= 6)
    }
}
