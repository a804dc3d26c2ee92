/*
 * Backs the account settings screen: it exposes login state, an effective notification switch and
 * one-shot UI events, and runs logout, account deletion and push enable/disable in viewModelScope.
 * Each action's failure is reported by writing a UiEvent into _events, which the UI observes and
 * then clears with consumeEvent. notificationsEnabled merges the stored user preference with the
 * system notification permission and is recomputed on every onViewResumed. loginAndSecurityUrl
 * builds an environment-specific web link that carries the analytics consent and a return address
 * to itself.
 */
package se.torlenor.android.myhemnet.viewmodel

import account.AccountService
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.common.consent.network.ConsentDependentService
import se.torlenor.android.common.kotlin.extensions.ResumeTrigger
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironment
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.network.auth.AuthStateManager
import tracking.Ga4Tracker
import version.appVersionName

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    val user: User,
    private val userDao: UserDao,
    private val authStateManager: AuthStateManager,
    private val accountService: AccountService,
    private val enablePushNotifications: EnablePushNotifications,
    private val deletePushDevice: DeletePushDevice,
    private val ga4Tracker: Ga4Tracker,
    val remoteConfigManager: RemoteConfigManager,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val consentsRepository: ConsentsRepository,
    private val appConfiguration: TorlenorAppConfiguration,
    notificationManager: NotificationManagerCompat,
) : ViewModel() {
    sealed class UiEvent {
        data object LogoutSuccess : UiEvent()
        data object LogoutError : UiEvent()
        data object EnableNotificationsFailure : UiEvent()
        data object DisableNotificationsFailure : UiEvent()
        data object DeletionError : UiEvent()
        data object AccountLinkingError : UiEvent()
    }

    /**
     * Holds at most one pending event. Being a StateFlow, writing the same event twice in a row
     * does not re-emit, so the UI must call consumeEvent (back to null) before an identical event
     * can reach it again.
     */
    @VisibleForTesting
    val _events: MutableStateFlow<UiEvent?> = MutableStateFlow(null)
    val events: SharedFlow<UiEvent?> = _events

    val screen: Ga4Screen = Ga4Screen.SETTINGS
    val page = UserAccountPage.SettingsPage

    /**
     * Snapshot taken at construction; it only changes when setLoggedInState is called.
     */
    private val _isLoggedIn = MutableStateFlow(isUserLoggedIn())
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn

    private val onResumeTrigger: ResumeTrigger = trigger()
    /**
     * True only when the user preference is on and the system also allows notifications. The
     * system setting can change while the app is in the background without any flow emitting, so
     * the resume trigger forces a recheck; the value is false until the flow is first collected.
     */
    val notificationsEnabled = combine(
        user.notificationsEnabledFlow,
        onResumeTrigger.flow
    ) { pushEnabled, _ ->
        pushEnabled && notificationManager.areNotificationsEnabled()
    }
        .stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            false
        )

    fun isUserLoggedIn(): Boolean {
        return user.isLoggedIn()
    }

    private fun disableNotifications() {
        viewModelScope.launch {
            runCatching {
                deletePushDevice()
            }.onSuccess {
                AppLogger.log("Push notifications disabled")
            }.onFailure {
                _events.value = UiEvent.DisableNotificationsFailure
            }
        }
    }

    private fun enableNotifications() {
        // Does nothing, and reports no event, when notifications are already on or nobody is
        // logged in.
        if (user.notificationsEnabled.not() && isUserLoggedIn()) {
            viewModelScope.launch {
                runCatching {
                    enablePushNotifications()
                }.onSuccess {
                    AppLogger.log("Push notifications enabled")
                }.onFailure {
                    _events.value = UiEvent.EnableNotificationsFailure
                }
            }
        }
    }

    private fun logout() {
        // A non-empty new auth token selects the server logout path; otherwise only local state is
        // cleared.
        if (authStateManager.newUserAuthToken.isNotEmpty()) {
            viewModelScope.launch {
                // Local state is cleared only after the server call returns; an exception at any
                // step, including local clearing, yields LogoutError and leaves later steps
                // undone.
                try {
                    val sid = authStateManager.sid
                    val refreshToken = authStateManager.userRefreshToken
                    val pushDeviceId = user.pushDeviceId
                    accountService.oAuth2LogoutUser(sid, refreshToken, pushDeviceId)
                    ga4Tracker.trackLogout(screen)
                    user.logout()
                    userDao.logout()
                    _events.value = UiEvent.LogoutSuccess
                } catch (e: Exception) {
                    _events.value = UiEvent.LogoutError
                    AppLogger.logError(e)
                }
            }
        } else {
            ga4Tracker.trackLogout(screen)
            user.logout()
            viewModelScope.launch {
                userDao.logout()
            }
            // Success is set right away, before the launched userDao.logout has finished.
            _events.value = UiEvent.LogoutSuccess
            disableNotifications()
        }
    }

    fun consumeEvent() {
        _events.value = null
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // On success no event is emitted. A failure of deletePushDevice is swallowed, so
            // notification cleanup never turns a completed deletion into an error.
            val accountDeletion = runCatching { accountService.deleteUser() }

            if (accountDeletion.isSuccess) {
                user.logout()
                userDao.logout()
                user.notificationsEnabled = false
                runCatching { deletePushDevice() }
            } else {
                _events.value = UiEvent.DeletionError
            }
        }
    }

    fun getVersion() = appVersionName(buildConfigProvider, resources)

    /**
     * True when either the new auth token or the session token is non-empty.
     */
    fun isNewAccount(): Boolean {
        return authStateManager.newUserAuthToken.isNotEmpty()
                || user.userSessionToken.isNotEmpty()
    }

    fun loginAndSecurityUrl(): Uri {
        val baseUrl = when (appConfiguration.baseUrlEnvironment) {
            TorlenorEnvironment.PRODUCTION -> "https://konto.site.test/installningar"
            TorlenorEnvironment.STAGING -> "https://konto.staging-site.test/installningar"
            TorlenorEnvironment.DEVELOPMENT -> "https://konto.stack.site.test/installningar"
            TorlenorEnvironment.CUSTOM -> "https://konto.stack.site.test/installningar"
            TorlenorEnvironment.PR_ENVIRONMENT -> ""
        }

        // The same builder is reused: the first two parameters are added, then the URL built so
        // far becomes return_to. So with consent true the result is
        // base?huc=true&client=android&return_to=, followed by the encoded form of
        // base?huc=true&client=android, and it does not contain itself.
        val busbyUrlBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(
                "huc",
                consentsRepository.consentFor(ConsentDependentService.GOOGLE_ANALYTICS).toString()
            )
            .appendQueryParameter("client", "android")

        return busbyUrlBuilder.appendQueryParameter("return_to", busbyUrlBuilder.build().toString())
            .build()
    }

    fun onAccountLinkingError() {
        _events.value = UiEvent.AccountLinkingError
    }

    /**
     * Ignored when no user is logged in, so no event is emitted in that case.
     */
    fun onClickLogout() {
        if (isUserLoggedIn()) {
            logout()
        }
    }

    /**
     * Besides logging the screen view, this drives the recheck of the system notification
     * permission in notificationsEnabled.
     */
    fun onViewResumed() {
        ga4Tracker.trackScreenView(screen)
        onResumeTrigger.emit()
    }

    fun setLoggedInState() {
        _isLoggedIn.value = user.isLoggedIn()
    }

    fun toggleNotifications(enabled: Boolean) {
        if (enabled) {
            enableNotifications()
        } else {
            // The preference is turned off before the device is deleted, so the switch shows off
            // even if deletion later fails and emits DisableNotificationsFailure.
            user.notificationsEnabled = false
            disableNotifications()
        }
    }

    fun trackAppTermsClick(linkUrl: String) {
        ga4Tracker.trackAppTermsClick(linkUrl, page)
    }

    fun trackOnAccountTermsOfUseClick(linkUrl: String) {
        ga4Tracker.trackAccountTermsOfUseClick(linkUrl, page)
    }

    fun trackOnCustomerSupportClick(linkUrl: String) {
        ga4Tracker.trackCustomerSupportClick(linkUrl, page)
    }

    fun trackOnGooglePlayStoreRatingClick() {
        ga4Tracker.trackGooglePlayStoreRatingClick(page)
    }
}
