/*
 * Drives an account-linking screen for one email and action URL: it checks and submits a
 * verification code, asks for a resend, and on success signs the user in with the returned token.
 * Every operation runs in viewModelScope and reports through the state field of uiState, which
 * consumeState resets to Ready once the UI has handled it. An expired flow is signalled separately
 * through flowExpired rather than through uiState. isLoggedIn mirrors the login flag kept in
 * UserDao.
 */
package se.torlenor.android.account.accountlinking.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.account.accountlinking.ui.AccountLinkingState
import se.torlenor.android.account.accountlinking.ui.AccountLinkingUiState
import se.torlenor.android.account.data.AccountLinkingResult
import se.torlenor.android.account.data.OryRepository
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import unnamed.AccountRepository
import unnamed.Logger2
import unnamed.LogoutUseCase
import unnamed.SessionGateway
import unnamed.UserModel

/**
 * Instances come from Factory, because email and actionUrl are supplied per screen while the other
 * dependencies are injected.
 */
@HiltViewModel(assistedFactory = AccountLinkingViewModel.Factory::class)
class AccountLinkingViewModel @AssistedInject constructor(
    @Assisted("email") private val email: String,
    @Assisted("actionUrl") private val actionUrl: String,
    private val user: User,
    private val userDao: UserDao,
    private val logoutUseCase: LogoutUseCase,
    private val oryRepository: OryRepository,
    private val accountService: SessionGateway,
    private val accountRepository: AccountRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("email") email: String, @Assisted("actionUrl") actionUrl: String): AccountLinkingViewModel
    }

    /**
     * Reads false until UserDao emits its first value.
     */
    val isLoggedIn: StateFlow<Boolean> =
        userDao.loggedIn().stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    private val _flowExpired: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val flowExpired: StateFlow<Boolean> = _flowExpired

    @VisibleForTesting
    val _uiState: MutableStateFlow<AccountLinkingUiState> = MutableStateFlow(AccountLinkingUiState(email))
    val uiState: StateFlow<AccountLinkingUiState> = _uiState

    /**
     * Tokens are stored on User before loginNative and getCurrentUser run, so the profile request
     * is made with the new session. checkNotNull turns a null profile into a failure, so that case
     * signs the user out. This starts a separate coroutine, so the Job from
     * submitAccountLinkingCode can finish before login does.
     */
    private fun loginUserWithToken(token: String) {
        viewModelScope.launch {
            runCatching {
                user.setAuthTokens(sessionToken = token)
                userDao.loginNative(token)
                checkNotNull(accountService.getCurrentUser())
            }.onSuccess { profile: UserModel ->
                userDao.setProfile(profile.id, profile.email, profile.firstName, profile.lastName, profile.phoneNumber, profile.hasHome)
                accountRepository.syncCioId()
                // Clears the Loading state that submitAccountLinkingCode set.
                consumeState()
                // This user is now logged in
            }.onFailure { throwable ->
                Logger2.d(throwable)
                consumeState()
                // Logout comes after the state reset, so the UI leaves Loading even if logout is
                // slow.
                logoutUseCase.logout()
            }
        }
    }

    fun resendAccountLinkingCode() {
        viewModelScope.launch {
            try {
                // A failed repository result is left without a state change; only thrown errors show the generic error
                oryRepository.resendAccountLinkingCode(email, actionUrl).onSuccess { result ->
                    when (result) {
                        AccountLinkingResult.Resent -> _uiState.update { it.copy(state = AccountLinkingState.CodeResent) }
                        AccountLinkingResult.Expired -> {
                            // Only the expiry flag changes; uiState keeps its current state.
                            _flowExpired.value = true
                        }
                        else -> _uiState.update { it.copy(state = AccountLinkingState.GenericError) }
                    }
                }
            } catch (e: Throwable) {
                Logger2.d(e)
                _uiState.update { it.copy(state = AccountLinkingState.GenericError) }
            }
        }
    }

    /**
     * Call this after showing a one-shot state such as CodeResent or CodeInvalid, so the same
     * state is not shown again.
     */
    fun consumeState() {
        _uiState.update { it.copy(state = AccountLinkingState.Ready) }
    }

    @Suppress("TooGenericExceptionCaught")
    fun submitAccountLinkingCode(code: String): Job = viewModelScope.launch {
        try {
            // Loading is set before validation, so a malformed code moves from Loading to
            // CodeInvalid.
            _uiState.update { it.copy(state = AccountLinkingState.Loading) }
            // "123456" passes and goes to the repository; "12345" or "12a456" stops here with no
            // network call.
            if (!code.matches(Regex(VERIFICATION_CODE_REGEX))) {
                _uiState.update { it.copy(state = AccountLinkingState.CodeInvalid) }
                return@launch
            }
            // Unlike resend, a failed Result is thrown here and ends as GenericError in the catch.
            val result = oryRepository.submitAccountLinkingCode(email, actionUrl, code).getOrThrow()
            when (result) {
                is AccountLinkingResult.Success ->
                    loginUserWithToken(result.token)
                AccountLinkingResult.Invalid ->
                    _uiState.update { it.copy(state = AccountLinkingState.CodeInvalid) }
                AccountLinkingResult.Expired -> {
                    // Resets from Loading before raising the expiry flag.
                    consumeState()
                    _flowExpired.value = true
                }
                else ->
                    _uiState.update { it.copy(state = AccountLinkingState.GenericError) }
            }
        } catch (e: Throwable) {
            _uiState.update { it.copy(state = AccountLinkingState.GenericError) }
        }
    }

    companion object {
        /**
         * Anchored at both ends, so exactly six digits with no surrounding characters.
         */
        private const val VERIFICATION_CODE_REGEX = "^\\d{6}$"
    }
}
