/*
 * Backs a password login screen. The screen feeds edits through updateEmail and updatePassword,
 * then calls login, which checks the input and asks OryRepository to log in. On success,
 * loadCurrentUser stores the session token, fetches the account and saves it as the profile. A
 * CredentialManagerLogin event then hands the credentials back to the screen. Every failure path
 * goes through onLoginError, which clears the in-progress flag and raises loginError.
 */
package se.torlenor.android.account.login.viewmodel

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import se.torlenor.android.account.data.OryRepository
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent
import unnamed.Credential
import unnamed.Logger2
import unnamed.SessionGateway

@HiltViewModel
class LoginWithPasswordViewModel
@Inject
constructor(
    private val user: User,
    private val userDao: UserDao,
    private val accountService: SessionGateway,
    private val oryRepository: OryRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Throws unless the saved state holds an origin under Ga4TrackingAuthenticateOrigin.KEY.
    val trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle.get<Ga4TrackingAuthenticateOrigin>(Ga4TrackingAuthenticateOrigin.KEY)!!

    // Holds the trimmed email and the unmodified password that passed the checks in login.
    class Credentials(val email: String, val password: String)

    sealed class Event {
        /** Logged in: the screen offers the credentials to the credential manager, then closes. */
        class CredentialManagerLogin(val credentials: Credentials) : Event()
    }

    val events = LiveEvent<Event>()

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email
    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    private val _emailError = MutableStateFlow(false)
    val emailError: StateFlow<Boolean> = _emailError
    private val _passwordError = MutableStateFlow(false)
    val passwordError: StateFlow<Boolean> = _passwordError

    private val _loginError = MutableStateFlow(false)
    val loginError: StateFlow<Boolean> = _loginError
    private val _loginInProgress = MutableStateFlow(false)
    val loginInProgress: StateFlow<Boolean> = _loginInProgress

    fun updateEmail(newValue: String) {
        _email.value = newValue
        // Editing a field clears its error, so the warning goes away as soon as the user types.
        _emailError.value = false
    }

    fun updatePassword(newValue: String) {
        _password.value = newValue
        _passwordError.value = false
    }

    /** The login error is shown once; the screen clears it after showing it. */
    fun updateErrorMessageState() {
        _loginError.value = false
    }

    fun login() {
        // Ignores repeat taps while a login runs; the flag is reset only by onLoginError or by
        // loadCurrentUser's success branch.
        if (_loginInProgress.value) return
        val email = _email.value.trim()
        val password = _password.value
        _emailError.value = !Patterns.EMAIL_ADDRESS.matcher(email).matches()
        _passwordError.value = password.isEmpty()
        // Both error flags are set before returning, so the screen can mark both fields at once.
        if (_emailError.value || _passwordError.value) return

        _loginInProgress.value = true
        viewModelScope.launch {
            // runCatching covers exceptions thrown by the call itself, while the callbacks carry
            // results the repository reports; account linking counts as a plain error here.
            runCatching {
                oryRepository.login(
                    email = email,
                    loginMethod = Credential.UsernamePassword(email, password),
                    onSuccess = { sessionToken -> loadCurrentUser(sessionToken, Credentials(email, password)) },
                    onAccountLinking = { _, _ -> onLoginError() },
                    onError = { onLoginError() },
                )
            }.onFailure {
                Logger2.d(it)
                onLoginError()
            }
        }
    }

    // A null account from getCurrentUser fails checkNotNull, which sends control to onFailure like
    // any other exception.
    private fun loadCurrentUser(sessionToken: String, credentials: Credentials) {
        viewModelScope.launch {
            runCatching {
                user.setAuthTokens(sessionToken = sessionToken)
                userDao.loginNative(sessionToken)
                checkNotNull(accountService.getCurrentUser())
            }.onSuccess { account ->
                userDao.setProfile(
                    account.id,
                    account.email,
                    account.firstName,
                    account.lastName,
                    account.phoneNumber,
                    account.hasHome,
                )
                // The flag is cleared before the event is sent, so the screen no longer shows a
                // login in progress when it receives it.
                _loginInProgress.value = false
                events.value = Event.CredentialManagerLogin(credentials)
            }.onFailure {
                Logger2.d(it)
                // Both user and userDao are logged out, so a token stored by the first steps is
                // not left in place after a failed fetch.
                user.logout()
                userDao.logout()
                onLoginError()
            }
        }
    }

    private fun onLoginError() {
        _loginInProgress.value = false
        _loginError.value = true
    }
}
