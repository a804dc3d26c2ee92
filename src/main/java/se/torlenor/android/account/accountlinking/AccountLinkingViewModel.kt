/*
 * Drives a screen where the user confirms a code sent to an email address and is then logged in.
 * submitAccountLinkingCode checks the code's format and asks oryRepository to verify it against
 * the email and actionUrl from saved state. A returned token goes to loginUserWithToken, which
 * stores the token, loads the profile and records the login. Progress and errors reach the UI
 * through the status in uiState, which the UI resets with consumeState after showing it. Expiry is
 * signalled separately through flowExpired.
 */
package se.torlenor.android.account.accountlinking

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import se.torlenor.android.account.network.AccountService
import auth.OryRepository
import auth.OryResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.tracking.Ga4LoginTracker
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.common.analytics.ga4.model.LastScreenPage
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao

@HiltViewModel
class AccountLinkingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val user: User,
    private val userDao: UserDao,
    private val oryRepository: OryRepository,
    private val accountService: AccountService,
    private val ga4LoginTracker: Ga4LoginTracker,
) : ViewModel() {

    /**
     * Starts from user.isLoggedIn, so collectors get the current login state before loggedInFlow
     * emits anything.
     */
    val isLoggedIn: StateFlow<Boolean> = user.loggedInFlow.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = user.isLoggedIn
    )

    /**
     * Set to true when resending or verifying returns Expired, and never reset in this class.
     */
    private val _flowExpired = MutableStateFlow(false)
    val flowExpired: StateFlow<Boolean> = _flowExpired

    /**
     * Both email and actionUrl must be in the saved state, because a missing key throws during
     * construction.
     */
    private var email: String = savedStateHandle["email"]
        ?: throw IllegalStateException("Email is required")

    private var actionUrl: String = savedStateHandle["actionUrl"]
        ?: throw IllegalStateException("Action url is required")

    /**
     * Exposed for tests. It starts with the email and the default status from TextValue.
     */
    @VisibleForTesting
    val _uiState = MutableStateFlow(
        TextValue(
            email = email
        )
    )

    val uiState: StateFlow<TextValue> = _uiState

    /**
     * Runs in its own coroutine, so the Job returned by submitAccountLinkingCode can finish before
     * login does. Storing the tokens, logging in natively and fetching the profile share one
     * runCatching, so a failure in any of them goes to onFailure.
     */
    private fun loginUserWithToken(token: String) {
        viewModelScope.launch {
            runCatching {
                user.setAuthTokens(
                    idToken = "",
                    accessToken = token
                )

                userDao.loginNative(token)
                accountService.getUser()
            }.onSuccess { userProfile ->
                user.login(
                    id = userProfile.id,
                    firstName = userProfile.firstName,
                    lastName = userProfile.lastName,
                    email = userProfile.email,
                    phone = userProfile.phone
                )

                userDao.setProfile(
                    id = userProfile.id,
                    firstName = userProfile.firstName,
                    lastName = userProfile.lastName,
                    email = userProfile.email,
                    phone = userProfile.phone,
                    isVerified = userProfile.verified
                )

                // Clears the Loading status that submitAccountLinkingCode set before verification.
                consumeState()

                ga4LoginTracker.trackLogin(
                    origin = Ga4TrackingAuthenticateOrigin.ONE_TAP,
                    method = UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT,
                    screen = LastScreenPage.instance
                )
            }.onFailure {
                // Clears the status, then logs out of both user and userDao, which undoes the
                // tokens stored at the start of the block.
                AppLogger.d(it)
                consumeState()
                user.logout()
                userDao.logout()
            }
        }
    }

    /**
     * Resets the status to None so a shown message or spinner does not show again.
     */
    fun consumeState() {
        _uiState.update {
            it.copy(
                status = StatusMessage.None
            )
        }
    }

    /**
     * Sent shows CodeSent, Expired only raises flowExpired and leaves the status unchanged, and
     * any other result shows Error.
     */
    fun resendAccountLinkingCode() {
        viewModelScope.launch {
            // runCatching handles exceptions thrown by resendCode. A failed Result is rethrown
            // below so it is handled the same way.
            runCatching {
                oryRepository.resendCode(
                    email = email,
                    actionUrl = actionUrl
                ).onSuccess {
                    when (it) {
                        OryResult.Sent -> {
                            _uiState.update { uiState ->
                                uiState.copy(
                                    status = StatusMessage.CodeSent
                                )
                            }
                        }

                        OryResult.Expired -> {
                            _flowExpired.value = true
                        }

                        else -> {
                            _uiState.update { uiState ->
                                uiState.copy(
                                    status = StatusMessage.Error
                                )
                            }
                        }
                    }
                }.getOrThrow()
            }.onFailure {
                AppLogger.d(it)
                _uiState.update { uiState ->
                    uiState.copy(
                        status = StatusMessage.Error
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job so callers can wait for verification. The status is Loading until a
     * branch below replaces it.
     */
    fun submitAccountLinkingCode(code: String): Job = viewModelScope.launch {
        runCatching {
            _uiState.update {
                it.copy(
                    status = StatusMessage.Loading
                )
            }

            // The whole input must be exactly six digits. For example, "123456" passes, while
            // "12345", "1234567" and "12a456" get InvalidCode without any network call.
            val isInputCorrect = code.matches(Regex(VERIFICATION_CODE_REGEX))
            if (!isInputCorrect) {
                _uiState.update {
                    it.copy(
                        status = StatusMessage.InvalidCode
                    )
                }
                // Ends the coroutine early, leaving the status as InvalidCode.
                return@launch
            }

            val result = oryRepository.verifyCode(
                email = email,
                actionUrl = actionUrl,
                code = code
            )

            result
                .onSuccess {
                    when (it) {
                        is OryResult.Token -> {
                            // The status stays Loading here. loginUserWithToken clears it after
                            // its own work succeeds or fails.
                            loginUserWithToken(it.token)
                        }

                        OryResult.WrongCode -> {
                            _uiState.update { uiState ->
                                uiState.copy(
                                    status = StatusMessage.InvalidCode
                                )
                            }
                        }

                        // Clears the status, records a failed login with FLOW_EXPIRED as the
                        // error, and then raises flowExpired.
                        OryResult.Expired -> {
                            consumeState()
                            ga4LoginTracker.trackLoginFailed(
                                origin = Ga4TrackingAuthenticateOrigin.ONE_TAP,
                                method = UserAccountEvent.UserAccountMethod.GOOGLE_ACCOUNT,
                                error = UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError.FLOW_EXPIRED,
                                screen = LastScreenPage.instance
                            )
                            _flowExpired.value = true
                        }

                        else -> {
                            _uiState.update { uiState ->
                                uiState.copy(
                                    status = StatusMessage.Error
                                )
                            }
                        }
                    }
                }
            // Handles a verifyCode call that returns a failed Result, which onSuccess skips.
            // Exceptions thrown inside this block are handled by onFailure below, so both paths
            // show Error.
            if (result.isFailure) {
                _uiState.update {
                    it.copy(
                        status = StatusMessage.Error
                    )
                }
            }
            result
        }.onFailure {
            _uiState.update {
                it.copy(
                    status = StatusMessage.Error
                )
            }
        }
    }

    companion object {
        /**
         * The anchors make the pattern match the whole string rather than six digits somewhere
         * inside it.
         */
        private const val VERIFICATION_CODE_REGEX = "^\\d{6}$"
    }
}
