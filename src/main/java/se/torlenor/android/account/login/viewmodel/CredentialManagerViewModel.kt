/*
 * A Hilt ViewModel that signs users in through Android Credential Manager and turns the credential
 * it gets back into an app session. It first asks for authorized Google accounts or saved
 * passwords, and only if none exist does it make a second, broader sign-up request. Either result
 * goes to OryRepository.login, whose callbacks set loginState or call loginUserWithToken, which
 * stores the session and the profile. Shared preferences hold a dismissal counter and a cool-down
 * start time, which manageOneTapVisibility combines into the one-tap flag written to userDao. The
 * init block watches the logged-in flag so that a logout also clears Credential Manager state.
 */
package se.torlenor.android.account.login.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.edit
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.account.data.OryError
import se.torlenor.android.account.data.OryRepository
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.model.LastScreenPage
import se.torlenor.android.common.analytics.ga4.model.UserAccountMethod
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.core.network.di.JwtUtil
import unnamed.AccountRepository
import unnamed.AnalyticsComponent
import unnamed.BuildConfigProvider
import unnamed.Logger2
import unnamed.Credential
import unnamed.LogoutUseCase
import unnamed.LoginTracker
import unnamed.SessionGateway
import unnamed.StringResources
import unnamed.observeInt
import unnamed.observeLong

/**
 * Hilt builds this through Factory, so the caller supplies credentialManager at creation while
 * every other constructor parameter is injected.
 */
@HiltViewModel(assistedFactory = CredentialManagerViewModel.Factory::class)
class CredentialManagerViewModel
@AssistedInject
constructor(
    private val user: User,
    internal val userDao: UserDao,
    private val logoutUseCase: LogoutUseCase,
    private val sharedPreferences: SharedPreferences,
    @Assisted private val credentialManager: CredentialManager,
    private val accountService: SessionGateway,
    private val accountRepository: AccountRepository,
    private val buildConfigProvider: BuildConfigProvider,
    private val oryRepository: OryRepository,
    private val jwtUtil: JwtUtil,
    appConfiguration: TorlenorAppConfiguration,
    analyticsProvider: AnalyticsComponent,
) : ViewModel() {
    internal val loginTracker = LoginTracker(analyticsProvider, LastScreenPage)
    // The client ID depends on the base URL environment and is set as the server client ID on both
    // Google options below.
    private val googleClientId = AuthDetails.googleClientId(appConfiguration.baseUrlEnvironment)

    // Each option gets its own random 25-character nonce
    private val googleIdOptionSignUp: GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(googleClientId)
            .setNonce((0..24).map { nonceCharPool.random() }.joinToString(""))
            .build()

    // Because it is built from the unfiltered Google option, this request can offer any Google
    // account on the device plus saved passwords; beginSignInOrSignUp sends it only after
    // signInRequest throws NoCredentialException.
    val signUpRequest: GetCredentialRequest =
        GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOptionSignUp)
            .addCredentialOption(GetPasswordOption())
            .build()

    /**
     * The credential manager will show previously logged-in accounts if filterByAuthorizedAccounts
     * set to true and will show all accounts if set to false.
     */
    private val googleIdOptionSignIn: GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId(googleClientId)
            .setAutoSelectEnabled(true)
            .setNonce((0..24).map { nonceCharPool.random() }.joinToString(""))
            .build()

    // Tried first by beginSignInOrSignUp; with auto-select enabled, a single matching authorized
    // account may be returned without the user picking it.
    val signInRequest: GetCredentialRequest =
        GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOptionSignIn)
            .addCredentialOption(GetPasswordOption())
            .build()

    // Set to true by showCredentialManagerUI and back to false by enableOneTapForCurrentSession.
    private val hasShownCredentialManagerUI = MutableStateFlow(false)

    // The UI observes this, and only this class can replace it. The Google path passes through
    // LoggingIn before its result, the password path goes straight to a result, and
    // resetLoginState returns it to Idle.
    var loginState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
        private set
    // A latch that only turns true, so reactToLoggedIn can tell a logout after a session from a
    // logged-out state at startup.
    var hasBeenLoggedIn = false

    sealed class ViewState {
        data object Idle : ViewState()

        data object LoggingIn : ViewState()

        data class LoginError(val type: LoginErrorType) : ViewState()

        data object LoginSuccess : ViewState()

        /**
         * Carries the email and action URL that OryRepository hands to its account-linking
         * callback.
         */
        data class LoginVerification(val email: String, val actionUrl: String) : ViewState()
    }

    enum class LoginErrorType {
        InvalidCredentials,
        CreateUserFailed,
        Other
    }

    @AssistedFactory
    interface Factory {
        /** Creates the credential manager view model */
        fun create(credentialManager: CredentialManager): CredentialManagerViewModel
    }

    companion object {
        /**
         * Together with the cool-down key below, read back by manageOneTapVisibility through
         * observeInt and observeLong to decide whether one tap stays active.
         */
        const val CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY =
            "credentialManagerBottomSheetTimesDismissed"
        const val CRED_MANAGER_BOTTOM_SHEET_COOL_DOWN_START_KEY =
            "credentialManagerBottomSheetCoolDown"
        /**
         * The check is counter > 2, so one tap survives two dismissals and turns off at the third,
         * when the counter reaches 3.
         */
        private const val MAX_TIMES_DISMISSED = 2
        /**
         * isInCoolDown picks the 30-second period in debug builds and the 7-day one otherwise.
         */
        private val coolDownPeriodDebug = 30.seconds
        private val coolDownPeriod = 7.days
        /**
         * The pool has 62 letters and digits, and each nonce takes 25 random draws from it.
         */
        val nonceCharPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        /**
         * Offers the email and password of a login or a new account to the credential manager, so
         * that the next sign-in can pick them; reports whether they were saved.
         */
        suspend fun signIn(
            context: Context,
            credentialManager: CredentialManager,
            email: String,
            password: String,
            onCredentialSaveSuccess: () -> Unit,
            onCredentialSaveFailure: () -> Unit,
        ) {
            // Only CreateCredentialException is caught, so a user declining the save prompt also
            // ends in onCredentialSaveFailure, while any other exception reaches the caller.
            try {
                credentialManager.createCredential(context, CreatePasswordRequest(email, password))
                onCredentialSaveSuccess()
            } catch (e: CreateCredentialException) {
                Logger2.d(e)
                onCredentialSaveFailure()
            }
        }
    }

    // Both coroutines run in viewModelScope and stop when the ViewModel is cleared.
    init {
        viewModelScope.launch {
            // Signs out of the credential manager when the user logs out elsewhere in the app
            userDao.loggedIn().collect { reactToLoggedIn(it) }
        }
        manageOneTapVisibility()
    }

    // Example: emissions false, true, false leave the first false ignored, set the latch on true,
    // and call signOut on the second false. Because the latch never resets, every later false also
    // calls signOut.
    fun reactToLoggedIn(loggedIn: Boolean) {
        if (loggedIn) {
            hasBeenLoggedIn = true
            return
        }
        if (hasBeenLoggedIn) {
            signOut()
        }
    }

    /** Starts either sign-in or sign-up with the Credential Manager API. */
    suspend fun beginSignInOrSignUp(context: Context) {
        // The outer try only catches exceptions thrown from inside the inner catch handlers, and
        // shows them as a debug toast.
        try {
            try {
                // First try to get existing credentials
                val result = credentialManager.getCredential(context, signInRequest)
                // The nonce of the option that made the request travels with the token, so the
                // login can be checked against that same value. The non-null assertion relies on
                // the builder having set it.
                handleSignInOrSignUp(result, googleIdOptionSignIn.nonce!!, false)
            } catch (e: NoCredentialException) {
                // If no credentials are found, try sign up
                try {
                    val result = credentialManager.getCredential(context, signUpRequest)
                    // Any failure here, cancellation included, only produces a debug toast and
                    // leaves loginState unchanged.
                    handleSignInOrSignUp(result, googleIdOptionSignUp.nonce!!, true)
                } catch (e: Exception) {
                    showDebugErrorToast(context, e)
                }
            } catch (e: Exception) {
                // Closing the sheet counts as a dismissal toward the cool-down and counter, while
                // any other failure on the sign-in request, apart from NoCredentialException,
                // becomes a generic login error.
                if (e is GetCredentialCancellationException) {
                    handleCredentialManagerDismissed()
                    loginState.value = ViewState.Idle
                } else {
                    loginState.value = ViewState.LoginError(LoginErrorType.Other)
                }
            }
        } catch (e: Exception) {
            showDebugErrorToast(context, e)
        }
    }

    // The edit extension applies asynchronously, but SharedPreferences reads see applied values in
    // memory at once, so the counter read below already follows the first edit. Example: a stored
    // count of 2 becomes 3, which switches one tap off.
    private fun handleCredentialManagerDismissed() {
        sharedPreferences.edit {
            // Always set the latest time that the credential manager bottom sheet was dismissed
            putLong(
                CRED_MANAGER_BOTTOM_SHEET_COOL_DOWN_START_KEY,
                System.currentTimeMillis(),
            )
        }
        // Add one to the counter whenever the credential manager bottom sheet is dismissed.
        val timesDismissed =
            sharedPreferences.getInt(CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY, 0)
        sharedPreferences.edit {
            putInt(
                CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY,
                timesDismissed + 1,
            )
        }
    }

    private fun showDebugErrorToast(context: Context, e: Exception) {
        // Only shown in debug builds
        if (buildConfigProvider.isDebugBuild) {
            Toast.makeText(
                    context,
                    e.message,
                    Toast.LENGTH_LONG,
                )
                .show()
        }
    }

    // The counter is reset before the credential is inspected, so any returned credential clears
    // past dismissals, even one that is then rejected. A CustomCredential of any type other than a
    // Google ID token is ignored and leaves loginState as it was.
    private fun handleSignInOrSignUp(
        result: GetCredentialResponse,
        nonce: String,
        isSignUp: Boolean,
    ) {
        // If login is successful, the following key needs to reset to 0
        sharedPreferences.edit { putInt(CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY, 0) }
        val credential = result.credential
        if (credential is CustomCredential) {
            try {
                // This string is the credential type that GoogleIdTokenCredential uses for Google
                // ID tokens, and createFrom throws the parsing exception caught below if the data
                // is malformed.
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    val googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(credential.data)
                    handleGoogleSignInOrSignUp(googleIdTokenCredential, nonce, isSignUp)
                }
            } catch (e: GoogleIdTokenParsingException) {
                loginState.value = ViewState.LoginError(LoginErrorType.Other)
                Logger2.log(
                    "CredentialManagerViewModel",
                    e.message ?: "Received an invalid google id token response",
                )
            }
        } else {
            // A saved password's id is used both as the login email and as the username.
            when (credential) {
                // Saved username and password
                is PasswordCredential -> {
                    // Unlike the Google path, this path does not set LoggingIn, so loginState
                    // keeps its previous value until one of the callbacks fires.
                    viewModelScope.launch {
                        oryRepository.login(
                            credential.id,
                            Credential.UsernamePassword(credential.id, credential.password),
                            {
                                // The success callback launches another coroutine because it calls
                                // the suspending loginUserWithToken.
                                viewModelScope.launch {
                                    loginUserWithToken(it) {
                                        loginTracker.trackUserLoginCompleted(
                                            AuthenticationOrigin.ONE_TAP,
                                            UserAccountMethod.EMAIL_AND_PASSWORD,
                                        )
                                    }
                                }
                            },
                            { email, actionUrl -> loginState.value = ViewState.LoginVerification(email = email, actionUrl = actionUrl) },
                            {
                                // Only OryError.InvalidCredentials maps to its own error type, and
                                // every other error becomes Other.
                                loginState.value = ViewState.LoginError(
                                    when (it) {
                                        OryError.InvalidCredentials -> LoginErrorType.InvalidCredentials
                                        else -> LoginErrorType.Other
                                    },
                                )
                            },
                        )
                    }
                }
                else -> {
                    loginState.value = ViewState.LoginError(LoginErrorType.Other)
                }
            }
        }
    }

    // Sets LoggingIn before the network call, and reads the email claim from the ID token through
    // jwtUtil; a missing claim is sent as an empty string via orEmpty.
    private fun handleGoogleSignInOrSignUp(
        googleIdTokenCredential: GoogleIdTokenCredential,
        nonce: String,
        isSignUp: Boolean = false,
    ) {
        loginState.value = ViewState.LoggingIn
        val idToken = googleIdTokenCredential.idToken
        val email = jwtUtil.getEmailClaim(idToken)
        viewModelScope.launch {
            oryRepository.login(
                email = email.orEmpty(),
                loginMethod = Credential.Google(idToken, nonce),
                onSuccess = { idToken ->
                    viewModelScope.launch {
                        // The lambda parameter named idToken is the token handed back by
                        // OryRepository on success, and it becomes the session token here.
                        loginUserWithToken(
                            sessionToken = idToken,
                            trackSuccess = {
                                loginTracker.trackLogin(
                                    AuthenticationOrigin.ONE_TAP,
                                    UserAccountMethod.GOOGLE_ACCOUNT,
                                    if (isSignUp) "create" else "signin",
                                )
                            },
                        )
                    }
                },
                onAccountLinking = { email, actionUrl ->
                    loginState.value = ViewState.LoginVerification(email, actionUrl)
                },
                onError = {
                    loginState.value = ViewState.LoginError(
                        when (it) {
                            OryError.InvalidCredentials -> LoginErrorType.InvalidCredentials
                            else -> LoginErrorType.Other
                        },
                    )
                },
            )
        }
    }

    // Zeroing both keys makes the preference observers emit again. With a start of 0 and a count
    // of 0, manageOneTapVisibility computes true and re-enables one tap.
    fun enableOneTapForCurrentSession() {
        resetCooldown()
        sharedPreferences.edit { putInt(CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY, 0) }
        hasShownCredentialManagerUI.value = false
    }

    private fun resetCooldown() {
        // Writes both keys in a single edit, so observers never see a zero start time paired with
        // an old count.
        sharedPreferences.edit {
            putLong(CRED_MANAGER_BOTTOM_SHEET_COOL_DOWN_START_KEY, 0)
            putInt(CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY, 0)
        }
    }

    // System.currentTimeMillis() counts wall-clock milliseconds, so the stored start compares
    // correctly across reboots, and a stored zero lies far outside any cool down; a start larger
    // than the current clock gives a negative gap, which counts as in cool down. Example: start
    // 1,000,000 and now 1,030,000 gives 30 s, which is not below the 30 s debug period, so the
    // cool down has ended.
    fun isInCoolDown(lastDismissedTimestamp: Long) =
        (System.currentTimeMillis().milliseconds - lastDismissedTimestamp.milliseconds) <
            if (buildConfigProvider.isDebugBuild) coolDownPeriodDebug else coolDownPeriod

    // The flag is set before launching, and the launched coroutine keeps the given context until
    // beginSignInOrSignUp returns.
    fun showCredentialManagerUI(context: Context) {
        hasShownCredentialManagerUI.value = true
        viewModelScope.launch { beginSignInOrSignUp(context) }
    }

    fun showLoginError(context: Context, loginErrorType: LoginErrorType) {
        // The when covers every LoginErrorType, so adding a type forces a new message here.
        val stringRes = when(loginErrorType) {
            LoginErrorType.Other -> StringResources.google_login_error
            LoginErrorType.InvalidCredentials -> StringResources.login_invalid_credentials
            LoginErrorType.CreateUserFailed -> StringResources.login_creating_user_error
        }
        Toast.makeText(context, context.getString(stringRes), Toast.LENGTH_LONG).show()
    }

    fun resetLoginState() {
        loginState.update { ViewState.Idle }
    }

    // Clearing credential state tells providers to drop their stored sign-in state, so auto-select
    // will not sign the user straight back in. Only ClearCredentialException is caught and logged.
    fun signOut() {
        viewModelScope.launch {
            try {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Logger2.logError(e)
            }
        }
    }

    // Tokens are set on user before loginNative and getCurrentUser, so the profile request runs
    // with the new session. checkNotNull turns a null user into a failure, and any exception from
    // these three steps leads to onFailure.
    suspend fun loginUserWithToken(
        sessionToken: String,
        trackSuccess: () -> Unit,
    ) {
        runCatching {
            user.setAuthTokens(sessionToken = sessionToken)
            userDao.loginNative(sessionToken)
            checkNotNull(accountService.getCurrentUser())
        }
            .onSuccess { gqlUser ->
                userDao.setProfile(
                    id = gqlUser.id,
                    email = gqlUser.email,
                    firstName = gqlUser.firstName,
                    lastName = gqlUser.lastName,
                    phoneNumber = gqlUser.phoneNumber,
                    hasHome = gqlUser.hasHome,
                )
                // The CIO ID is synced before LoginSuccess is published, and tracking runs last,
                // only once the state has been set.
                accountRepository.syncCioId()
                loginState.value = ViewState.LoginSuccess
                trackSuccess()
            }
            .onFailure {
                // On failure the error is logged, logoutUseCase.logout is called, and loginState
                // becomes a generic error, whatever step failed.
                Logger2.logError(it)
                logoutUseCase.logout()
                loginState.value = ViewState.LoginError(LoginErrorType.Other)
            }
    }

    // Called once from init. Each call launches another collector that writes the combined flag to
    // userDao.
    fun manageOneTapVisibility() {
        viewModelScope.launch {
            val dismissedShownState =
                sharedPreferences
                    .observeInt(CRED_MANAGER_BOTTOM_SHEET_TIMES_DISMISSED_KEY, 0)
                    .map { it > MAX_TIMES_DISMISSED }

            // isInCoolDown reads the clock when observeLong emits a start time, so the result
            // holds the clock value at that emission.
            val coolDownState =
                sharedPreferences.observeLong(CRED_MANAGER_BOTTOM_SHEET_COOL_DOWN_START_KEY, 0).map {
                    isInCoolDown(it)
                }

            // One tap is active only when it hasn't been dismissed too often
            // and isn't in its cool down period
            val oneTapActiveValueFlow =
                combine(
                    dismissedShownState,
                    coolDownState,
                ) { isMaxTimesDismissed, isCoolDown ->
                    !isMaxTimesDismissed && !isCoolDown
                }
            // collectLatest cancels an unfinished setOneTapActive when a newer combined value
            // arrives. Example: a count of 1 with a start of 0 gives true, and a count of 3 gives
            // false.
            oneTapActiveValueFlow.collectLatest { showOneTapSignIn -> userDao.setOneTapActive(showOneTapSignIn) }
        }
    }
}
