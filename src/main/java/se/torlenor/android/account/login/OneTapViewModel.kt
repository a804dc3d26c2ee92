/*
 * Runs a One Tap sign-in flow and turns its result into a logged-in User, reporting progress
 * through loginState and the analytics trackers. showOneTapUI creates the sign-in client, stores
 * it in _signInClient and starts beginSignInOrSignUp, which tries signInRequest and then
 * signUpRequest; the caller launches the resulting IntentSender and later passes the returned
 * Intent to onResponse. onResponse branches on the credential: a Google ID token goes through
 * googleLoginRepository, and a password goes through accountService login or, on BAD_CREDENTIALS,
 * account creation. Every success path ends in loginUserWithToken. shouldShowOneTap gates the UI
 * on remote config, consent state, login state, a cool-down stored in SharedPreferences and a
 * once-per-instance flag.
 */
package se.torlenor.android.account.login

import se.torlenor.android.account.network.AccountService
import se.torlenor.android.R.string as ResourceIds
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildconfig.BuildConfigProvider
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import dagger.hilt.android.lifecycle.HiltViewModel
import googlelogin.GoogleLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.ErrorLogger
import loginresources.StringResources
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.create.Ga4CreateAccountTracker
import se.torlenor.android.account.v2.tracking.Ga4LoginTracker
import se.torlenor.android.common.analytics.ga4.model.LastScreenPage
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.kotlin.extensions.hasContent
import se.torlenor.android.consent.ConsentsRepository
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User

/**
 * Hilt-injected ViewModel whose in-memory state (loginState, the two flags and _signInClient)
 * lasts only as long as one instance, while the cool-down start is persisted in SharedPreferences.
 */
@HiltViewModel
class OneTapViewModel @Inject constructor(
    private val user: User,
    private val sharedPreferences: SharedPreferences,
    private val googleLoginRepository: GoogleLoginRepository,
    private val accountService: AccountService,
    private val ga4LoginTracker: Ga4LoginTracker,
    private val ga4CreateAccountTracker: Ga4CreateAccountTracker,
    private val consentsRepository: ConsentsRepository,
    private val remoteConfigManager: RemoteConfigManager,
    private val buildConfigProvider: BuildConfigProvider
) : ViewModel() {

    /**
     * Built once when the ViewModel is constructed, so the 25 characters drawn from charPool stay
     * the same for every showOneTapUI call on this instance. Unlike signUpRequest, it also enables
     * password credentials.
     */
    @VisibleForTesting
    val signInRequest: BeginSignInRequest = BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build()
        )
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .e(true)
                // Your server's client ID, not your Android client ID.
                .d(buildConfigProvider.googleServerClientId())
                // Only show accounts previously used to sign in.
                .b(true)
                // Random 25-character nonce
                .c((0..24).map { charPool.random() }.joinToString(""))
                .build()
        )
        // Automatically sign in when exactly one credential is retrieved.
        .b(true)
        .build()

    /**
     * Used only from the second lambda in beginSignInOrSignUp. It differs from signInRequest by
     * passing false to b and by having no password options, and it draws its own independent
     * random string.
     */
    @VisibleForTesting
    val signUpRequest: BeginSignInRequest = BeginSignInRequest.builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .e(true)
                // Your server's client ID, not your Android client ID.
                .d(buildConfigProvider.googleServerClientId())
                // Show all accounts, not only those previously used to sign in.
                .b(false)
                // Random 25-character nonce
                .c((0..24).map { charPool.random() }.joinToString(""))
                .build()
        ).build()

    /**
     * Passed as the page argument to every tracker call in this class.
     */
    private val page = LastScreenPage.ONE_TAP

    /**
     * Tries signInRequest first and, through the lambda given to d, repeats the request with
     * signUpRequest. Whichever attempt produces a BeginSignInResult goes through
     * handleSignInResult.
     */
    @VisibleForTesting
    fun beginSignInOrSignUp(
        activity: AppCompatActivity,
        signInClient: z4.c_2,
        sendIntentClosure: (IntentSender) -> Unit
    ) {
        // The impression is tracked only when sendIntentClosure returns without a
        // SendIntentException. The trailing Unit makes the lambda's result Unit whatever the try
        // expression yields.
        val handleSignInResult = { result: BeginSignInResult ->
            try {
                sendIntentClosure(result.pendingIntent.intentSender)
                ga4LoginTracker.trackOneTapImpression(page)
            } catch (e1: IntentSender.SendIntentException) {
                showDebugErrorToast(activity, e1)
            }
            Unit
        }
        // The lambda passed to g receives the BeginSignInResult produced for signInRequest.
        signInClient.i(signInRequest)
            .g(activity) {
                handleSignInResult(it)
            }
            .d(activity) {
                // If this second attempt also reaches d, only a debug toast is shown and
                // loginState is left unchanged.
                signInClient.i(signUpRequest)
                    .g(activity) {
                        handleSignInResult(it)
                    }.d(activity) { e1 ->
                        // No Google accounts found; the error is only shown in debug builds.
                        showDebugErrorToast(activity, e1)
                    }
            }
    }
    /**
     * Public state observed by the UI. It starts at Idle; onResponse moves it to LoggingIn and
     * then to LoginSuccess or LoginError, or back to Idle when the dialog is cancelled.
     */
    val loginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.Idle)
    /**
     * Stores the current wall-clock time under ONE_TAP_COOL_DOWN_START_KEY for isInCoolDown to
     * read; apply writes it asynchronously.
     */
    private fun setOneTapCoolDown() {
        sharedPreferences
            .edit()
            .putLong(ONE_TAP_COOL_DOWN_START_KEY, System.currentTimeMillis())
            .apply()
    }

    /**
     * Collects the user id for as long as viewModelScope is alive and feeds each value to
     * userIdState, so that a logout following a login signs the client out.
     */
    init {
        viewModelScope.launch {
            user.userIdState.collect {
                userIdState(it)
            }
        }
    }

    /**
     * Does nothing outside debug builds, so release users see no message for these failures.
     */
    internal fun showDebugErrorToast(activity: FragmentActivity, e1: Exception) {
        if (buildConfigProvider.isDebug()) {
            Toast.makeText(
                activity,
                e1.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Example: a start stored at 1,000,000 with now at 1,010,000 gives an elapsed time of 10,000,
     * inside the 30,000 ms debug window, so the result is true. In release builds the window is
     * 604,800,000 ms. A start later than now gives a negative elapsed time and returns false.
     */
    @VisibleForTesting
    fun isInCoolDown(): Boolean {
        // A missing start time means no cool-down, rather than treating the default 0 as a start.
        if (!sharedPreferences.contains(ONE_TAP_COOL_DOWN_START_KEY)) {
            return false
        }
        val cooldownStart = sharedPreferences.getLong(ONE_TAP_COOL_DOWN_START_KEY, 0)
        val cooldown = if (buildConfigProvider.isDebug()) {
            coolDownPeriodInMsDebug
        } else {
            coolDownPeriodInMs
        }
        val elapsed = System.currentTimeMillis() - cooldownStart
        // until excludes the upper bound, so the cool-down ends exactly when elapsed equals the
        // period.
        return elapsed in 0 until cooldown
    }

    /**
     * Set to true by userIdState on the first non-empty id and never reset in this class.
     */
    @VisibleForTesting
    var hasBeenLoggedIn = false

    /**
     * Set by showOneTapUI. shouldShowOneTap reads it only when its upstream flows emit, so setting
     * it does not by itself trigger a new emission.
     */
    @VisibleForTesting
    var hasShownOneTapUI = false

    /**
     * Null until showOneTapUI runs; while it is null, onResponse and signOut do nothing.
     */
    @VisibleForTesting
    private var _signInClient: z4.c_2? = null

    /**
     * Expects the Intent returned by the sign-in UI after showOneTapUI. The try block covers only
     * the synchronous part; failures inside the launched coroutines are handled by their own
     * runCatching, not by the ApiException catch.
     */
    fun onResponse(data: Intent?) {
        _signInClient?.let { signInClient ->
            try {
                loginState.value = LoginState.LoggingIn

                // An ApiException thrown here skips every branch below and is handled by the catch
                // at the end.
                val credential = signInClient.c(data)
                val id = credential.id
                val googleIdToken = credential.z()
                val password = credential.G()

                // The ID token is checked before the password, so a credential carrying both takes
                // the Google path.
                if (googleIdToken != null) {
                    /**
                     * Google sign in returned an ID token; verify it with the backend
                     * and log in with the API token it returns.
                     */
                    viewModelScope.launch {
                        // An exception from either the tracker call or verifyToken lands in
                        // onFailure, which sets LoginError without logging or tracking.
                        runCatching {
                            ga4LoginTracker.trackLoginIntent(
                                Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT,
                                page
                            )
                            googleLoginRepository.verifyToken(googleIdToken)
                        }.onSuccess {
                            // Logs in with the API token from verification; the operation reported
                            // to the tracker comes from the same verification result.
                            loginUserWithToken(it.apiToken) {
                                val operation = it.operation
                                ga4LoginTracker.trackAccountOperation(
                                    Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                    UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT,
                                    operation,
                                    page
                                )
                            }
                        }.onFailure {
                            loginState.value = LoginState.LoginError
                        }
                    }
                } else if (password != null) {
                    /**
                     * Password-based sign in was successful, continue handling the username and password.
                     * If the credentials are rejected, try to sign up with another call to the backend.
                     */
                    viewModelScope.launch {
                        runCatching {
                            accountService.authenticateUser(id, password)
                        }.onSuccess {
                            // Both conditions are required. An empty error list with a null token
                            // matches neither this branch nor BAD_CREDENTIALS, so it ends in
                            // LoginError.
                            if (it.errors.isEmpty() && it.apiToken != null) {
                                // For passwords, the login intent is tracked only after the
                                // backend accepts the credentials. In the Google branch it is
                                // tracked before verification.
                                ga4LoginTracker.trackLoginIntent(
                                    Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                    UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD,
                                    page
                                )
                                // user login was successful -> log the user in
                                viewModelScope.launch {
                                    loginUserWithToken(it.apiToken) {
                                        ga4LoginTracker.trackLogin(
                                            Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                            UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD,
                                            page
                                        )
                                    }
                                }
                            } else if(it.errors.any { it.code == "BAD_CREDENTIALS" } ) {
                                // try to register a new user instead
                                runCatching {
                                    // Reached only when the backend reported BAD_CREDENTIALS; the
                                    // same id and password are reused to create an account.
                                    accountService.createUser(id, password)
                                }.onSuccess {
                                    // Uses the same acceptance rule as login: no errors and a
                                    // non-null token.
                                    if (it.errors.isEmpty() && it.apiToken != null) {
                                        ga4CreateAccountTracker.trackCreateAccountIntent(
                                            Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                            page
                                        )
                                        viewModelScope.launch {
                                            loginUserWithToken(it.apiToken) {
                                                ga4CreateAccountTracker.trackCreateAccount(
                                                    Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                                    page
                                                )
                                                loginState.value =
                                                    LoginState.LoginSuccess
                                            }
                                        }
                                    } else {
                                        // Any other creation result ends in LoginError. Only an
                                        // INVALID_EMAIL error is reported to the tracker; other
                                        // errors go untracked.
                                        loginState.value = LoginState.LoginError
                                        if (it.errors.any { it.code == "INVALID_EMAIL" }) {
                                            ga4CreateAccountTracker.trackCreateAccountFailed(
                                                Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                                UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed.CreateAccountError.EMAIL_ERROR,
                                                page
                                            )
                                        }
                                    }
                                }.onFailure {
                                    // An exception thrown by createUser itself is logged and
                                    // tracked as a network error.
                                    ErrorLogger.log(it)
                                    loginState.value = LoginState.LoginError
                                    ga4CreateAccountTracker.trackCreateAccountFailed(
                                        Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                        UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed.CreateAccountError.NETWORK_ERROR,
                                        page
                                    )
                                }
                            } else {
                                // Errors other than BAD_CREDENTIALS end the flow without
                                // attempting account creation.
                                loginState.value = LoginState.LoginError
                            }
                        }.onFailure {
                            // An exception from authenticateUser is logged and tracked as a
                            // network failure of the password login.
                            ErrorLogger.log(it)
                            loginState.value = LoginState.LoginError
                            ga4LoginTracker.trackLoginFailed(
                                Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD,
                                UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError.NETWORK_ERROR,
                                page
                            )
                        }
                    }
                } else {
                    // A credential with neither an ID token nor a password cannot be used.
                    loginState.value = LoginState.LoginError
                }
            } catch (e: ApiException) {
                // A cancelled dialog starts the cool-down and resets the state to idle.
                if (e.statusCode == CommonStatusCodes.CANCELED) {
                    // Starting the cool-down makes shouldShowOneTap yield false until the period
                    // checked in isInCoolDown has passed.
                    setOneTapCoolDown()
                    loginState.value = LoginState.Idle
                } else {
                    loginState.value = LoginState.LoginError
                }
            }
        }


    }

    /**
     * The user is first stored with only the API token, before getUser runs; the full profile
     * replaces it on success, and logout undoes it on failure.
     */
    internal suspend fun loginUserWithToken(apiToken: String, trackSuccess: () -> Unit) {
        // Both the first login and getUser sit inside runCatching, so a failure in either one
        // leads to logout and LoginError.
        runCatching {
            user.login(
                email = "",
                authKey = apiToken,
                id = "",
                firstName = "",
                lastName = ""
            )
            accountService.getUser(apiToken)
        }.onSuccess {
            // The profile's own authKey replaces the API token stored by the first login.
            user.login(
                id = it.id,
                authKey = it.authKey,
                email = it.email,
                firstName = it.firstName,
                lastName = it.lastName
            )
            loginState.value = LoginState.LoginSuccess
            // The caller's tracking runs only after LoginSuccess has been set.
            trackSuccess()
        }.onFailure {
            ErrorLogger.log(it)
            user.logout()
            loginState.value = LoginState.LoginError
        }
    }

    /**
     * Recomputed on each emission of either flow; flatMapLatest drops the consent flow whenever
     * isInitialized emits again. Until remote config reports that it is initialized, the result is
     * false.
     */
    fun shouldShowOneTap(): Flow<Boolean> {
        return remoteConfigManager.isInitialized()
            .flatMapLatest {
                if (it) {
                    // True only when the consent UI is not to be shown, user.isLoggedIn() is
                    // false, no cool-down is running and this instance has not yet shown One Tap.
                    // The last three conditions are read at emission time, not observed.
                    consentsRepository.shouldShowUsercentrics
                        .map { shouldShow ->
                            !shouldShow && !user.isLoggedIn() && !isInCoolDown() && !hasShownOneTapUI
                        }
                } else {
                    flowOf(false)
                }
            }
    }

    /**
     * Shows the google_login_error string in every build type, unlike showDebugErrorToast.
     */
    fun showGoogleLoginError(context: Context) {
        Toast.makeText(
            context,
            context.getString(StringResources.google_login_error),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * hasShownOneTapUI is set before the requests start, so later emissions of shouldShowOneTap
     * yield false even if both requests fail. Each call replaces _signInClient, and onResponse
     * uses the most recent client.
     */
    fun showOneTapUI(
        activity: AppCompatActivity,
        intentSenderClosure: (IntentSender) -> Unit
    ) {
        val signInClient = z4.b_2.b(activity)

        hasShownOneTapUI = true
        beginSignInOrSignUp(activity, signInClient, intentSenderClosure)
        _signInClient = signInClient
    }

    @VisibleForTesting
    fun signOut() {
        // Does nothing if showOneTapUI has never been called on this instance.
        _signInClient?.h()
    }

    @VisibleForTesting
    fun userIdState(userIdState: String) {
        // Example: the ids "", "abc", "" call signOut only on the third value, and an empty id
        // before any login does nothing. Once hasBeenLoggedIn is set, every later empty id calls
        // signOut again.
        if (userIdState.hasContent()) {
            hasBeenLoggedIn = true
        } else {
            if (hasBeenLoggedIn) {
                signOut()
            }
        }
    }

    enum class LoginState {
        Idle, /* No flow started, login button is showing on the UI */
        LoggingIn, /* The asynchronous login operation is in progress */
        LoginSuccess, /* The asynchronous operation was successful and the flow is now in a terminal state */
        LoginError /* Tells the UI to display an error to the user */
    }

    companion object {
        /**
         * Shows the password_saved toast only for RESULT_OK, while onComplete runs for every
         * result, including a dismissed prompt. getContext is called when the result arrives, not
         * when the callback is built.
         */
        fun createSavePasswordCallback(
            getContext: () -> Context,
            onComplete: () -> Unit,
        ): ActivityResultCallback<ActivityResult> = ActivityResultCallback { result ->
            val context = getContext()
            // Check whether save succeeded (did the user click SAVE in the prompt).
            if (result.resultCode == Activity.RESULT_OK) {
                Toast.makeText(context, context.getString(ResourceIds.password_saved), Toast.LENGTH_SHORT)
                    .show()
            }
            onComplete()
        }

        /**
         * Wraps id and password in a SavePasswordRequest. The lambda given to h turns the result's
         * pendingIntent IntentSender into an IntentSenderRequest for the caller to launch, and the
         * lambda given to e calls onFailure.
         */
        fun savePassword(
            activity: FragmentActivity,
            id: String,
            password: String,
            onSuccess: (IntentSenderRequest) -> Unit,
            onFailure: () -> Unit,
        ) {
            val savePasswordRequest: SavePasswordRequest =
                SavePasswordRequest.builder()
                    .setSignInPassword(SignInPassword(id, password))
                    .build()

            z4.b_2.a(activity).f(savePasswordRequest)
                .h { result ->
                    onSuccess(
                        IntentSenderRequest.Builder(
                            result.pendingIntent.intentSender
                        ).build()
                    )
                }
                .e { onFailure() }
        }

        /**
         * Shared-preferences key holding the wall-clock time at which the cool-down began.
         */
        private const val ONE_TAP_COOL_DOWN_START_KEY = "oneTapCoolDown"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
         */
        private const val coolDownPeriodInMs: Long = 7L * 24 * 60 * 60 * 1000 // 7 days
        /**
         * 30,000 ms, used instead of the seven-day period when isDebug is true.
         */
        private const val coolDownPeriodInMsDebug: Long = 1 * 30 * 1000

        /**
         * 26 lowercase letters, 26 uppercase letters and 10 digits give 62 symbols, which both
         * request builders draw from at construction.
         */
        private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    }
}
