/*
 * Drives a sign-in screen that offers three routes: a magic link sent by email, a Google
 * credential, or a hand-off to a password flow. Screen actions become LoginEvent values on
 * `events` or changes to Compose-observed state such as `magicLinkUiState` and the busy flags.
 * Both the Google and magic-link routes end in `loadCurrentUser`, which stores the returned api
 * key, fetches the account and reports success or a route-specific error. Every analytics call
 * goes through `ga4Tracker` with the current `trackingAuthenticateOrigin` and `page`.
 */
package se.torlenor.android.account.v2

import se.torlenor.android.account.network.AccountService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import googlelogin.GoogleLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Logger2
import se.torlenor.android.R.string as StringResources
import magiclink.MagicLinkRepository
import magiclinkstate.MagicLinkUiState
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.models.UserModel
import se.torlenor.android.account.v2.tracking.Ga4LoginTracker
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.login.magiclink.data.model.GenerateMagicLinkRequest
import se.torlenor.android.login.magiclink.ui.MagicLinkError

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val magicLinkRepository: MagicLinkRepository,
    private val googleLoginRepository: GoogleLoginRepository,
    private val user: User,
    private val accountService: AccountService,
    private val ga4Tracker: Ga4LoginTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from the saved state at construction and falls back to UNINITIALIZED; because it
     * is a var, a later assignment changes the origin used by all following tracking calls.
     */
    var trackingAuthenticateOrigin: Ga4TrackingAuthenticateOrigin =
        savedStateHandle["IntentToAuthenticateOrigin"] ?: Ga4TrackingAuthenticateOrigin.UNINITIALIZED

    val events = LiveEvent<LoginEvent>()

    /**
     * Moves from Input to Sent or Error(...) as a send or verify completes, and `resendMagicLink`
     * puts it back to Input.
     */
    var magicLinkUiState by mutableStateOf<MagicLinkUiState>(MagicLinkUiState.Input)
        private set

    var email: String by mutableStateOf("")
        @VisibleForTesting set

    var isSendingMagicLink: Boolean by mutableStateOf(false)
        private set

    var isSigningIn: Boolean by mutableStateOf(false)
        private set

    var isEmailInputError: Boolean by mutableStateOf(false)
        private set

    // default value
    private var page: UserAccountPage = UserAccountPage.LoginOrCreateAccountPage

    fun setPage(page: UserAccountPage) {
        this.page = page
    }

    sealed class LoginEvent {
        data object LoginWithMagicLink : LoginEvent()
        data object OpenDefaultEmailApp : LoginEvent()
        data object LoginSuccess : LoginEvent()
        data object LoginWithGoogle : LoginEvent()
        data object GoogleLoginError : LoginEvent()
        data object OpenPrivacyPolicy : LoginEvent()
        data object LoginWithPassword : LoginEvent()
    }

    fun onValueChange(value: String) {
        // The error flag is cleared only by a non-empty value: typing "a" clears it, but erasing
        // the field to "" keeps the error shown.
        if (isEmailInputError && value.isNotEmpty()) {
            isEmailInputError = false
        }
        email = value
    }

    fun resendMagicLink() {
        magicLinkUiState = MagicLinkUiState.Input
    }

    fun trackOpenPrivacyPolicy(linkUrl: String) {
        ga4Tracker.trackPrivacyPolicyLinkClick(linkUrl, page)
    }

    fun openPrivacyPolicy() {
        events.value = LoginEvent.OpenPrivacyPolicy
    }

    fun onViewResumed() {
        ga4Tracker.trackScreenView(Ga4LoginTracker.LoginScreen.LOGIN_OR_CREATE_ACCOUNT)
    }

    fun openDefaultEmailApp() {
        events.value = LoginEvent.OpenDefaultEmailApp
    }

    fun loginWithGoogle() {
        events.value = LoginEvent.LoginWithGoogle
        ga4Tracker.trackLoginIntent(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT, page)
    }

    fun loginWithMagicLink() {
        events.value = LoginEvent.LoginWithMagicLink
    }

    fun loginWithPassword() {
        events.value = LoginEvent.LoginWithPassword
    }

    fun generateMagicLinkEmail() {
        // A second tap while a request is in flight is ignored; the flag is cleared in both the
        // success and failure branches.
        if (isSendingMagicLink) return
        if (isValidEmail()) {
            isSendingMagicLink = true
            viewModelScope.launch {
                // Two failure kinds are tracked differently: the repository returning false is
                // tracked as EMAIL_ERROR, while a thrown exception is tracked as NETWORK_ERROR,
                // though both show SendEmailError.
                runCatching { magicLinkRepository.generateMagicLink(GenerateMagicLinkRequest(email)) }
                    .onSuccess { isSend ->
                        when {
                            isSend -> sendMagicLinkEmailSuccess()
                            else -> {
                                magicLinkLoginError(MagicLinkError.SendEmailError)
                                ga4trackEmailError()
                            }
                        }
                        isSendingMagicLink = false
                    }
                    .onFailure {
                        isSendingMagicLink = false
                        magicLinkLoginError(MagicLinkError.SendEmailError)
                        ga4Tracker.trackLoginFailed(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.MAGIC_LINK, UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError.NETWORK_ERROR, page)
                    }
            }
        } else {
            // For input such as "abc", which fails the platform email pattern, no request is sent
            // and only the field error and an EMAIL_ERROR event are raised.
            isEmailInputError = true
            ga4trackEmailError()
        }
    }

    private fun ga4trackEmailError() {
        ga4Tracker.trackLoginFailed(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.MAGIC_LINK, UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError.EMAIL_ERROR, page)
    }

    fun handleGoogleLoginResult(activity: FragmentActivity, data: Intent) {
        try {
            // A missing token in the credential is not an exception here; `verifyGoogleToken`
            // turns a null or empty token into GoogleLoginError.
            val credential = Identity.getSignInClient(activity).getSignInCredentialFromIntent(data)
            verifyGoogleToken(credential.googleIdToken)
        } catch (e: ApiException) {
            if (e.statusCode != 12501) googleLoginError() // ignore if user force to cancel show google login
            // Logged for every ApiException, including the status that does not raise
            // GoogleLoginError.
            Logger2.logError(e)
        }
    }

    fun showGoogleLoginError(context: Context) {
        Toast.makeText(
            context,
            context.getString(StringResources.google_login_error),
            Toast.LENGTH_LONG
        ).show()
    }

    fun handleNewIntent(intent: Intent) {
        // Intents without an action, non-VIEW actions and VIEW intents without data are ignored
        // and leave the state unchanged.
        val action: String = intent.action ?: return
        val data: Uri? = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            val url = data.toString()
            val token = magicLinkRepository.getTokenFromUrl(url)
            // An empty token from the URL means the link could not be used, giving
            // VerifyTokenError; a valid token while already logged in gives AlreadyLogin and is
            // not verified.
            if (token.isNotEmpty()) {
                when {
                    user.isLoggedIn() -> magicLinkLoginError(MagicLinkError.AlreadyLogin)
                    else -> verifyMagicLink(token)
                }
            } else magicLinkLoginError(MagicLinkError.VerifyTokenError)
        }
    }

    private fun loadCurrentUser(
        apiKey: String,
        operation: String,
        loginMethod: LoginMethod
    ) {
        // `isSigningIn` stays true from the verify call until one of these callbacks clears it, so
        // the flag spans both network steps.
        viewModelScope.launch {
            // accountService.getUser runs only after user.login has stored the api key. If getUser
            // throws, the api key is cleared again.
            runCatching {
                // Store the api key before fetching the user
                user.login("", apiKey, "", "", "")
                accountService.getUser(apiKey)
            }
                .onSuccess {
                    isSigningIn = false
                    loginSuccess(it, operation, loginMethod)
                }
                .onFailure {
                    Logger2.logError(it)
                    // Undoes the temporary login made with only the api key, so a failed fetch
                    // does not leave a half-filled session.
                    user.logout()
                    isSigningIn = false
                    loginError(loginMethod)
                }
        }
    }

    private fun verifyGoogleToken(token: String?) {
        // This check runs before the busy guard, so an empty token raises GoogleLoginError even
        // while another sign-in is running.
        if (token.isNullOrEmpty()) {
            googleLoginError()
            return
        }
        if (isSigningIn) return
        isSigningIn = true
        viewModelScope.launch {
            runCatching { googleLoginRepository.verifyGoogleLoginToken(token) }
                .onSuccess {
                    loadCurrentUser(it.apiToken, it.operation, LoginMethod.Google)
                }
                .onFailure {
                    Logger2.logError(it)
                    isSigningIn = false
                    googleLoginError()
                }
        }
    }

    private fun verifyMagicLink(token: String) {
        // Unlike the Google route, this path has no busy-flag guard and starts a verification for
        // each incoming link.
        isSigningIn = true
        viewModelScope.launch {
            runCatching { magicLinkRepository.verifyMagicLink(token) }
                .onSuccess { loadCurrentUser(it.apiToken, it.operation, LoginMethod.MagicLink) }
                .onFailure {
                    isSigningIn = false
                    magicLinkLoginError(MagicLinkError.VerifyTokenError)
                }
        }
    }
    private fun sendMagicLinkEmailSuccess() {
        magicLinkUiState = MagicLinkUiState.Sent
        ga4Tracker.trackLoginIntent(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.MAGIC_LINK, page)
    }

    private fun magicLinkLoginError(error: MagicLinkError) {
        magicLinkUiState = MagicLinkUiState.Error(error)
    }

    private fun googleLoginError() {
        events.value = LoginEvent.GoogleLoginError
    }

    private fun loginSuccess(user: UserModel, operation: String, loginMethod: LoginMethod) {
        // The parameter `user` shadows the injected field, so the qualified receiver is needed;
        // this call replaces the api-key-only login made in `loadCurrentUser` with the full
        // account details.
        this@LoginViewModel.user.login(
            user.id,
            user.authKey,
            user.email,
            user.firstName,
            user.lastName
        )
        // The success event is emitted before tracking, and the Password method falls through
        // without a tracking call.
        events.value = LoginEvent.LoginSuccess
        when (loginMethod) {
            LoginMethod.MagicLink -> ga4Tracker.trackAccountOperation(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.MAGIC_LINK, operation, page)
            LoginMethod.Google -> ga4Tracker.trackAccountOperation(trackingAuthenticateOrigin, UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT, operation, page)
            else -> {}
        }
    }

    private fun loginError(loginMethod: LoginMethod) {
        // Routes the failure to the matching UI channel: magic-link errors go to
        // `magicLinkUiState`, Google errors go to `events`, and Password does nothing.
        when (loginMethod) {
            LoginMethod.MagicLink -> magicLinkLoginError(MagicLinkError.GetTorlenorUserError)
            LoginMethod.Google -> googleLoginError()
            else -> {}
        }
    }

    private fun isValidEmail(): Boolean {
        // Matches the whole current `email` against the platform pattern, so an address with
        // leading or trailing spaces fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    enum class LoginMethod {
        Password,
        MagicLink,
        Google
    }

    companion object {
        /**
         * The two members are data objects, so a set lookup matches any reference to the same
         * event by equality.
         */
        val magicLinkScreenState: Set<LoginEvent> = setOf(LoginEvent.LoginWithMagicLink, LoginEvent.OpenDefaultEmailApp)
    }
}
