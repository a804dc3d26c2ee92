package se.torlenor.android.account.login.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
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
import se.torlenor.android.account.models.CredentialManagerSignInProvider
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
    private val credentialManagerSignInProvider: CredentialManagerSignInProvider
) : ViewModel() {

    private val _uiState: MutableStateFlow<LoginUiState> = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState

    var email by mutableStateOf("")

    private var isSigningIn by mutableStateOf(false)
    private var isEmailInputError by mutableStateOf(false)

    private fun googleLoginError() {
        _uiState.value = LoginUiState(LoginState.GoogleLoginError)
    }

    private fun loadCurrentUser(authToken: String = "", operation: String) {
        viewModelScope.launch {
            runCatching {
                // Tokens are stored before getCurrentUser runs. An empty token is still stored,
                // but loginNative is skipped.
                user.setAuthTokens(sessionToken = authToken)
                // This runs as a separate coroutine, so getCurrentUser does not wait for it and
                // its failures are not caught by runCatching.
                viewModelScope.launch {
                    if (authToken.isNotEmpty()) {
                        userDao.loginNative(authToken)
                    }
                }
                checkNotNull(accountService.getCurrentUser())
            }.onSuccess { account ->
                isSigningIn = false
                loginSuccess(account, operation)
            }.onFailure {
                Logger2.d(it)
                // A failed user fetch logs out and clears the signing-in flag before the error
                // state is shown.
                logoutUseCase.logout()
                isSigningIn = false
                googleLoginError()
            }
        }
    }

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
            accountRepository.syncCioId()
        }
        // Emitted at once, before setProfile and refresh finish in the coroutine above.
        _uiState.value = LoginUiState(state = LoginState.LoginSuccess(operation))
    }

    /**
     * Provider failures go only to onError; uiState is not changed here.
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
     * Returns to Idle after the UI has acted on a one-shot state.
     */
    fun consumeState() {
        _uiState.value = LoginUiState()
    }

    fun handleGoogleLoginResult(result: GetCredentialResponse, nonce: String) {
        // The state stays Loading unless token verification starts or an error is caught below.
        _uiState.value = LoginUiState(LoginState.Loading)

        try {
            val credential = result.credential

            if (credential is CustomCredential) {
                try {
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        // Use googleIdTokenCredential and extract the ID to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        verifyGoogleToken(googleIdTokenCredential.idToken, nonce)
                        // Verification now owns the outcome, so the error handling below is
                        // skipped.
                        return
                    }
                } catch (e: GoogleIdTokenParsingException) {
                    Logger2.log(
                        "CredentialManagerViewModel",
                        e.message ?: "Received an invalid google id token response"
                    )
                    googleLoginError()
                }
            }
        } catch (e: Exception) {
            // A cancelled credential request leaves no error state; any other exception shows the
            // Google login error.
            if (e !is GetCredentialCancellationException) {
                googleLoginError()
            }
        }
    }

    fun onValueChange(value: String) {
        // Reset error state
        if (isEmailInputError && value.isNotEmpty()) {
            isEmailInputError = false
        }
        email = value
    }

    fun verifyGoogleToken(idToken: String, nonce: String) {
        // Ignores repeat calls while one sign-in is in flight; the flag is cleared on failure or
        // once the current user has been loaded.
        if (isSigningIn) return
        isSigningIn = true

        viewModelScope.launch {
            // The email claim read from the ID token is used as the login identifier.
            val emailClaim = jwtUtil.getEmailClaim(idToken)
            oryRepository.login(
                email = emailClaim.orEmpty(), // Identifier is an email claim
                loginMethod = Credential.Google(idToken, nonce),
                onSuccess = {
                    viewModelScope.launch {
                        loadCurrentUser(it, "signin")
                    }
                },
                onAccountLinking = { email, link ->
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
}
