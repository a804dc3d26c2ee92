/*
 * Runs the login screen for Google sign-in through the credential manager and for email magic
 * links. A Google credential goes from attemptGoogleSignIn to handleGoogleLoginResult and then
 * verifyGoogleToken. When oryRepository.login succeeds, loadCurrentUser fetches the account and
 * ends in loginSuccess. A magic link is sent by generateMagicLinkEmail, and the link that comes
 * back is handled by handleNewIntent and verifyMagicLink, which ends in the same loginSuccess.
 * Progress is reported in two ways: uiState holds a LoginState, and events carries LoginEvents for
 * the selection screen, while Compose-observable fields back the email form. If fetching the
 * account fails after tokens were stored, logoutUseCase.logout() is called.
 */
package se.torlenor.android.account.login.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.account.data.OryRepository
import magiclink.MagicLinkRepository
import se.torlenor.android.R
import se.torlenor.android.account.login.tracking.Ga4LoginTracker
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.magiclink.ui.MagicLinkError
import se.torlenor.android.account.magiclink.ui.MagicLinkUiState
import se.torlenor.android.account.models.CredentialManagerSignInProvider
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.SeasonalTheme
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.login.magiclink.data.model.GenerateMagicLinkRequest
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.network.di.JwtUtil
import unnamed.AccountRepository
import unnamed.Credential
import unnamed.Logger2
import unnamed.LogoutUseCase
import unnamed.SessionGateway
import unnamed.UserModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
    private val logoutUseCase: LogoutUseCase,
    private val accountService: SessionGateway,
    private val accountRepository: AccountRepository,
    private val oryRepository: OryRepository,
    private val jwtUtil: JwtUtil,
    private val credentialManagerSignInProvider: CredentialManagerSignInProvider,
    private val magicLinkRepository: MagicLinkRepository,
    private val ga4Tracker: Ga4LoginTracker,
    private val remoteConfigManager: RemoteConfigManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Where the login was started from; set by the login selection screen's intent. */
    val trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle[Ga4TrackingAuthenticateOrigin.KEY] ?: Ga4TrackingAuthenticateOrigin.UNINITIALIZED

    /** Set when a deactivated account logs in again, so the screens show the Nest header. */
    val reactivateAccount: Boolean = savedStateHandle["reactivate_account"] ?: false

    /** What the login selection screen acts on: the choice made, or the login's outcome. */
    val events = LiveEvent<LoginEvent>()

    /**
     * Current step of the magic-link form. It starts at Input and moves to Success or an Error
     * after sending or verifying, and resendMagicLink puts it back to Input.
     */
    var magicLinkUiState by mutableStateOf<MagicLinkUiState>(MagicLinkUiState.Input)
        private set

    /**
     * True while a send request runs, and generateMagicLinkEmail returns early while it is set, so
     * a second tap sends nothing.
     */
    var isSendingMagicLink by mutableStateOf(false)
        private set

    /**
     * Page passed to every GA4 call in this class that takes a page.
     */
    private val page = UserAccountPage.LoginOrCreateAccountPage

    /**
     * Values put on events, both user choices (GoogleLogin, LoginWithPassword, the magic-link
     * choice and others) and outcomes (Dismiss, GoogleLoginError).
     */
    sealed class LoginEvent {
        data object Idle : LoginEvent()
        data object GoogleLogin : LoginEvent()
        data object LoginWithPassword : LoginEvent()

        /** Choices the screen itself shows, such as the magic-link form. */
        sealed class Other : LoginEvent() {
            data object LoginWithMagicLink : Other()
        }

        data object Dismiss : LoginEvent()
        data object OpenEmailApp : LoginEvent()
        data object OpenPrivacyPolicy : LoginEvent()
        data object GoogleLoginError : LoginEvent()
        data object Ignored : LoginEvent()
        data object OpenPlayStore : LoginEvent()
        data object BackPressed : LoginEvent()
    }

    /**
     * Backing flow for uiState, which only this class writes, always replacing the whole
     * LoginUiState.
     */
    private val _uiState: MutableStateFlow<LoginUiState> = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState

    /**
     * Text of the email field, written by onValueChange and read when a magic link is requested.
     */
    var email by mutableStateOf("")

    /**
     * Set when a Google token or magic link is being verified and cleared when that attempt ends,
     * and verifyGoogleToken ignores new calls while it is set.
     */
    var isSigningIn by mutableStateOf(false)
        private set
    /**
     * Set when email fails the address check, and cleared by onValueChange once the field has text
     * again.
     */
    var isEmailInputError by mutableStateOf(false)
        private set

    /**
     * Reports a Google failure in both ways: uiState for the screen state and events for the
     * selection screen.
     */
    private fun googleLoginError() {
        _uiState.value = LoginUiState(LoginState.GoogleLoginError)
        events.value = LoginEvent.GoogleLoginError
    }

    /**
     * Stores the session token, then fetches the account, and operation is passed through
     * unchanged to LoginState.LoginSuccess.
     */
    private fun loadCurrentUser(authToken: String = "", operation: String) {
        viewModelScope.launch {
            runCatching {
                user.setAuthTokens(sessionToken = authToken)
                // Launched as a separate coroutine on viewModelScope, so loginNative runs
                // alongside getCurrentUser rather than before it, and an empty token skips it.
                viewModelScope.launch {
                    if (authToken.isNotEmpty()) {
                        userDao.loginNative(authToken)
                    }
                }
                // A null user counts as a failure and takes the onFailure path.
                checkNotNull(accountService.getCurrentUser())
            }.onSuccess { account ->
                isSigningIn = false
                loginSuccess(account, operation)
            }.onFailure {
                Logger2.d(it)
                // The token was already stored above, so a failed fetch calls logout before the
                // Google error is shown.
                logoutUseCase.logout()
                isSigningIn = false
                googleLoginError()
            }
        }
    }

    /**
     * Saves the profile and syncs in a launched coroutine, while the success state and the Dismiss
     * event are set at once without waiting for that save.
     */
    private fun loginSuccess(account: UserModel, operation: String) {
        viewModelScope.launch {
            userDao.setProfile(
                account.id,
                account.email,
                account.firstName,
                account.lastName,
                account.phoneNumber,
                account.hasHome
            )
            // Runs only after setProfile returns, since both run in the same coroutine.
            accountRepository.syncCioId()
        }
        _uiState.value = LoginUiState(state = LoginState.LoginSuccess(operation))
        events.value = LoginEvent.Dismiss
    }

    /**
     * A chosen credential goes to handleGoogleLoginResult together with the nonce that the
     * provider returns, while a failure only calls onError and leaves uiState as it is.
     */
    fun attemptGoogleSignIn(context: Context, onError: () -> Unit) {
        credentialManagerSignInProvider.attemptSignIn(
            context,
            onSuccess = { response, nonce ->
                handleGoogleLoginResult(response, nonce)
            },
            onFailure = {
                onError()
            }
        )
    }

    /**
     * Resets to Idle once a state has been handled, and because a StateFlow skips a value equal to
     * its current one, this lets the same state, such as GoogleLoginError, be emitted again later.
     */
    fun consumeState() {
        _uiState.value = LoginUiState()
    }

    /**
     * Shows Loading, then hands a Google ID token and the unchanged nonce to verifyGoogleToken.
     */
    fun handleGoogleLoginResult(result: GetCredentialResponse, nonce: String) {
        _uiState.value = LoginUiState(LoginState.Loading)

        try {
            val credential = result.credential

            if (credential is CustomCredential) {
                try {
                    // Only the Google ID token type is verified, and any other custom type, or a
                    // credential that is not custom, ends with no further state change.
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        // Use googleIdTokenCredential and extract the ID to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        verifyGoogleToken(googleIdTokenCredential.idToken, nonce)
                        // Returning here skips the outer handlers, because verifyGoogleToken
                        // reports its own outcome.
                        return
                    }
                } catch (e: GoogleIdTokenParsingException) {
                    // A malformed token is logged and then shown as a Google error.
                    Logger2.log(
                        "CredentialManagerViewModel",
                        e.message ?: "Received an invalid google id token response"
                    )
                    googleLoginError()
                }
            }
        } catch (e: Exception) {
            // Cancellation, such as the user closing the sheet, leaves the state unchanged, while
            // any other exception shows the Google error.
            if (e !is GetCredentialCancellationException) {
                googleLoginError()
            }
        }
    }

    fun onValueChange(value: String) {
        // Reset error state
        if (isEmailInputError && value.isNotEmpty()) {
            // Only a non-empty value clears the error, so emptying the field keeps the error
            // shown.
            isEmailInputError = false
        }
        email = value
    }

    fun verifyGoogleToken(idToken: String, nonce: String) {
        // A call made while a sign-in is still running is dropped.
        if (isSigningIn) return
        isSigningIn = true

        viewModelScope.launch {
            // The email claim is the identifier for oryRepository.login, and a missing claim
            // becomes an empty string.
            val emailClaim = jwtUtil.getEmailClaim(idToken)
            // Success loads the user, account linking clears isSigningIn and puts the email and
            // link into AccountLinking, and an error clears isSigningIn and shows the Google
            // error.
            oryRepository.login(
                email = emailClaim.orEmpty(), // Identifier is an email claim
                loginMethod = Credential.Google(idToken, nonce),
                onSuccess = {
                    viewModelScope.launch {
                        // Passes the token from login with the operation "signin", and isSigningIn
                        // stays set until loadCurrentUser finishes fetching the account.
                        loadCurrentUser(it, "signin")
                    }
                },
                onAccountLinking = { email, link ->
                    isSigningIn = false
                    _uiState.value = LoginUiState(
                        state = LoginState.AccountLinking(email, link)
                    )
                },
                onError = {
                    isSigningIn = false
                    googleLoginError()
                }
            )
        }
    }

    fun isWinterTheme(): Boolean = remoteConfigManager.seasonalTheme == SeasonalTheme.WINTER

    fun loginWithGoogle() {
        // The screen acts on GoogleLogin, and the intent is tracked with the origin read from the
        // saved state.
        events.value = LoginEvent.GoogleLogin
        ga4Tracker.trackLoginIntent(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT, page)
    }

    fun loginWithPassword() {
        // Unlike loginWithGoogle, nothing is tracked here.
        events.value = LoginEvent.LoginWithPassword
    }

    fun loginWithMagicLink() {
        // The magic-link intent is tracked later in generateMagicLinkEmail, and only once a link
        // has actually been sent.
        events.value = LoginEvent.Other.LoginWithMagicLink
    }

    fun openDefaultEmailApp() {
        events.value = LoginEvent.OpenEmailApp
    }

    fun openPrivacyPolicy() {
        events.value = LoginEvent.OpenPrivacyPolicy
    }

    fun trackOpenPrivacyPolicy(linkUrl: String) {
        ga4Tracker.trackPrivacyLinkClick(linkUrl, page)
    }

    fun onViewResumed() {
        ga4Tracker.trackScreenView(Ga4LoginTracker.LoginScreen.LOGIN_OR_CREATE_ACCOUNT)
    }

    fun showGoogleLoginError(context: Context) {
        Toast.makeText(context, context.getString(R.string.google_login_error), Toast.LENGTH_LONG).show()
    }

    /** Shows the form again after a link was sent or failed; nothing is sent. */
    fun resendMagicLink() {
        magicLinkUiState = MagicLinkUiState.Input
    }

    fun generateMagicLinkEmail() {
        if (isSendingMagicLink) return
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isEmailInputError = true
            return
        }
        isSendingMagicLink = true
        viewModelScope.launch {
            // A thrown error and a false result both end in SendEmailError, and only a true result
            // moves the form to Success and tracks the intent.
            runCatching { magicLinkRepository.generateMagicLink(GenerateMagicLinkRequest(email)) }
                .onSuccess { isSent ->
                    magicLinkUiState = if (isSent) {
                        ga4Tracker.trackLoginIntent(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.MAGIC_LINK, page)
                        MagicLinkUiState.Success
                    } else {
                        MagicLinkUiState.Error(MagicLinkError.SendEmailError)
                    }
                }
                .onFailure {
                    Logger2.d(it)
                    magicLinkUiState = MagicLinkUiState.Error(MagicLinkError.SendEmailError)
                }
            // Cleared after either outcome, which lets the user send again.
            isSendingMagicLink = false
        }
    }

    /** A magic link opened in the app logs the user in with its token. */
    fun handleNewIntent(intent: Intent) {
        val data = intent.data
        // Only a VIEW intent that carries a URI is handled, and any other intent is ignored.
        if (intent.action != Intent.ACTION_VIEW || data == null) return
        val token = magicLinkRepository.getTokenFromUrl(data.toString())
        // The token is checked before the login status, so an empty token reports VerifyTokenError
        // even for a user who is already logged in.
        when {
            token.isEmpty() -> magicLinkUiState = MagicLinkUiState.Error(MagicLinkError.VerifyTokenError)
            user.isLoggedIn() -> magicLinkUiState = MagicLinkUiState.Error(MagicLinkError.AlreadyLogin)
            else -> verifyMagicLink(token)
        }
    }

    /**
     * Exchanges the link token for an API token, then fetches the account, mapping each failing
     * step to its own MagicLinkError.
     */
    private fun verifyMagicLink(token: String) {
        isSigningIn = true
        viewModelScope.launch {
            runCatching { magicLinkRepository.verifyMagicLink(token) }
                .onSuccess {
                    // Unlike the Google path, the token is stored as authToken rather than
                    // sessionToken.
                    user.setAuthTokens(authToken = it.apiToken)
                    runCatching { checkNotNull(accountService.getCurrentUser()) }
                        .onSuccess { account ->
                            isSigningIn = false
                            // The operation comes from the verify response rather than a fixed
                            // string.
                            loginSuccess(account, it.operation)
                        }
                        .onFailure {
                            // The API token was already stored, so logout runs before the fetch
                            // error is shown.
                            logoutUseCase.logout()
                            isSigningIn = false
                            magicLinkUiState = MagicLinkUiState.Error(MagicLinkError.GetTorlenorUserError)
                        }
                }
                .onFailure {
                    isSigningIn = false
                    // A failed verify has stored no token yet, so this path only clears
                    // isSigningIn and shows the error.
                    magicLinkUiState = MagicLinkUiState.Error(MagicLinkError.VerifyTokenError)
                }
        }
    }

    /**
     * Both entries are data objects, so the equals-based membership check matches any reference to
     * them.
     */
    companion object {
        /** The events after which the screen shows the magic-link step instead of the choices. */
        val allowedEventsForNoPasswordFlow: Set<LoginEvent> =
            setOf(LoginEvent.Other.LoginWithMagicLink, LoginEvent.OpenEmailApp)
    }
}
