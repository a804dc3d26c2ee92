/*
 * Runs the settings screen: login state, user initials, user details, language and notification
 * status are exposed as StateFlows, each shared in viewModelScope with the same sharing policy.
 * Button handlers run coroutines for logout, account deletion and push registration, and turn each
 * failure into a SettingsEvent. The events StateFlow holds one pending event until consumeEvent
 * clears it. notificationsEnabled is recomputed when the stored preference changes and whenever
 * onViewResumed fires the resume trigger, so a permission change made in system settings is picked
 * up when the user comes back to the screen.
 */
package se.torlenor.android.settings.settings

import android.content.res.Resources
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.PageObject
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.network.auth.AuthStateManager
import se.torlenor.android.core.usecase.LanguageUseCase
import se.torlenor.android.surveys.repository.SurveyRepository
import unnamed.BuildConfigProvider
import unnamed.LegalTermsAnalytics
import unnamed.Logger2 as Logger
import unnamed.LogoutUseCase
import unnamed.PushDeviceRegistrar
import unnamed.SessionGateway
import unnamed.StringResourceIds
import unnamed.UserSessionCleaner

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val user: User,
    private val userDao: UserDao,
    private val authStateManager: AuthStateManager,
    private val accountService: SessionGateway,
    private val enablePushNotifications: PushDeviceRegistrar,
    private val deletePushDevice: UserSessionCleaner,
    private val accountTracker: LegalTermsAnalytics,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val consentsRepository: ConsentsRepository,
    private val appConfiguration: TorlenorAppConfiguration,
    private val surveyRepository: SurveyRepository,
    private val logoutUseCase: LogoutUseCase,
    val displayConfiguration: DisplayConfiguration,
    notificationManager: NotificationManagerCompat,
    languageUseCase: LanguageUseCase,
) : ViewModel() {

    /**
     * Reads false until the DAO's first emission, so the screen briefly shows the logged-out
     * state.
     */
    val isLoggedIn = userDao
        .loggedIn()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = false,
        )

    val userInitials = userDao
        .loggedInInitials()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = "",
        )

    /**
     * Null until the DAO emits, so collectors must handle a missing value.
     */
    val userDetails = userDao
        .userDetails()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = null,
        )

    /**
     * Holds at most one pending event, and a new event overwrites one not yet consumed. StateFlow
     * skips equal values, so setting the same data object twice without consumeEvent emits only
     * once.
     */
    val _events = MutableStateFlow<SettingsEvent?>(null)
    val events: StateFlow<SettingsEvent?> = _events

    val screen: AnalyticsScreen = AnalyticsScreen.SETTINGS
    val page: PageObject.SettingsPage = PageObject.SettingsPage

    /**
     * Combined into notificationsEnabled below; onViewResumed calls update on it so the combine
     * re-evaluates the system notification permission.
     */
    private val onResumeTrigger = trigger()

    /**
     * User has allowed the app to send notifications from app settings
     *
     * User manually enables/disables notifications in settings
     */
    val notificationsEnabled = user.notificationsEnabledFlow
        .combine(onResumeTrigger.flow) { hasEnabledNotifications, _ ->
            hasEnabledNotifications && notificationManager.areNotificationsEnabled()
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = false,
        )

    /**
     * Null until the use case emits its first language.
     */
    val language = languageUseCase()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = null,
        )

    /*
    OnClick events
     */

    fun onClickLogout() {
        viewModelScope.launch {
            // A logged-out call only logs the IllegalStateException and returns, so nothing is
            // thrown to the caller.
            if (!userDao.isLoggedIn()) {
                Logger.error(IllegalStateException("User is not logged in"))
                return@launch
            }

            logout()
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            if (!userDao.isLoggedIn()) {
                Logger.error(IllegalStateException("User is not logged in"))
                return@launch
            }

            // The returned value isn't inspected; only whether the call throws picks the branch. A
            // throw emits DeletionError and skips the local logout and the survey.
            runCatching { accountService.isSignedIn() }
                .onSuccess {
                    //Account is deleted
                    logoutUseCase.logout()
                    // A push-device removal failure is only logged, so the deletion survey still
                    // shows.
                    runCatching { deletePushDevice.logout() }
                        .onFailure { Logger.error(it) }

                    //show deletion survey
                    showAccountDeletionSurvey()
                }.onFailure { _events.value = SettingsEvent.DeletionError }

        }
    }

    fun loginAndSecurityUrl(): Uri {
        // The when covers every environment type, so a new enum constant forces a new branch here.
        val baseUrl = when (appConfiguration.baseUrlEnvironment) {
            TorlenorEnvironmentType.PRODUCTION -> "https://konto.production.test/installningar"
            TorlenorEnvironmentType.STAGING -> "https://konto.staging.test/installningar"
            TorlenorEnvironmentType.PR_ENVIRONMENT -> {
                ""
            }
            TorlenorEnvironmentType.CUSTOM, TorlenorEnvironmentType.DEVELOPMENT -> {
                "https://konto.development.test/installningar"
            }

        }

        // The builder gets huc and client first, then its current URL is captured as return_to.
        // For example, base?huc=true&client=android becomes the encoded value of return_to, which
        // carries both parameters but not itself.
        return with(
            Uri.parse(
                baseUrl
            ).buildUpon()
        ) {
            // Becomes "true" when any consent version is stored for Google Analytics, and "false"
            // when none is.
            appendQueryParameter(
                "huc",
                (consentsRepository.consentVersionFor(ConsentDependentService.GOOGLE_ANALYTICS) != null).toString())
            appendQueryParameter("client", "android")
            val returnTo = build().toString()
            appendQueryParameter("return_to", returnTo)
        }.build()
    }

    fun trackOnCustomerSupportClick(linkUrl: String) {
        accountTracker.trackLinkClick(linkUrl = linkUrl, page = page)
    }

    fun trackOnLegalTermsClick(linkUrl: String, linkText: String) {
        accountTracker.trackLegalTermsOpened(
            linkUrl = linkUrl,
            page = page,
            linkText = linkText
        )
    }

    /**
     * Turning notifications off clears the stored flag right away, before the device removal runs.
     * Turning them on leaves the flag as it is here.
     */
    fun toggleNotifications(enabled: Boolean) {
        if (enabled) {
            enableNotifications()
        } else {
            user.notificationsEnabled = false
            disableNotifications()
        }
    }

    /*
    Utility methods
     */

    fun getVersion(): String {
        // Both values are passed into the setting_version string resource as its format arguments.
        val versionName = buildConfigProvider.versionName
        val versionCode = buildConfigProvider.versionCode
        return resources.getString(
            StringResourceIds.setting_version,
            versionName,
            versionCode
        )
    }

    fun isEngineering(): Boolean {
        return buildConfigProvider.isEngineering()
    }

    fun leaveFeedback() {
        // The provider is nullable, so if no survey is registered for "feedback" the call does
        // nothing.
        surveyRepository
            .surveyDisplayProvider(id = "feedback")
            ?.invoke()
    }

    fun onViewResumed() {
        // Must be called from the view's resume callback, or notificationsEnabled keeps a stale
        // permission state.
        onResumeTrigger.update()
    }

    fun consumeEvent() {
        // Call this after handling an event so the same event is not handled again after
        // recomposition or rotation.
        _events.value = null
    }

    /*
    Private methods
     */

    private fun enableNotifications() {
        viewModelScope.launch {
            // If the flag is already set, registration is skipped, and a logged-out user also gets
            // no registration.
            if (user.notificationsEnabled) return@launch

            if (!userDao.isLoggedIn()) return@launch

            // Only a thrown exception counts as failure and is reported as
            // EnableNotificationsFailure.
            runCatching { enablePushNotifications.registerPushDevice() }
                .onSuccess { Logger.info("Push notifications enabled") }
                .onFailure { _events.value = SettingsEvent.EnableNotificationsFailure }
        }
    }

    private fun disableNotifications() {
        viewModelScope.launch {
            runCatching { deletePushDevice.logout() }
                .onSuccess { Logger.info("Push notifications disabled") }
                .onFailure { _events.value = SettingsEvent.DisableNotificationsFailure }
        }
    }

    private suspend fun logout() {
        // Login here is decided by a non-empty auth token, not by userDao.
        val isLoggedIn = authStateManager.userAuthToken.isNotEmpty()

        if (isLoggedIn) {
            try {
                // If this refresh throws, the local logout is skipped, LogoutError is emitted and
                // the session stays in place.
                accountService.refreshSession(
                    authStateManager.sid,
                    authStateManager.userRefreshToken
                )

                logoutUseCase.logout()
                _events.value = SettingsEvent.LogoutSuccess
            } catch (error: Exception) {
                _events.value = SettingsEvent.LogoutError
                Logger.error(error)
            }
        } else {
            // With no token, the local logout always succeeds. disableNotifications then runs in
            // its own coroutine, and if it fails, DisableNotificationsFailure replaces
            // LogoutSuccess when the screen has not consumed it yet.
            logoutUseCase.logout()
            _events.value = SettingsEvent.LogoutSuccess
            disableNotifications()
        }
    }

    private fun showAccountDeletionSurvey() {
        // Like leaveFeedback, this does nothing when no "deletion" survey is registered.
        surveyRepository
            .surveyDisplayProvider("deletion")
            ?.invoke()
    }

    /**
     * One-shot events for the settings screen, reset through [consumeEvent].
     */
    sealed class SettingsEvent {
        data object LogoutSuccess : SettingsEvent()
        data object LogoutError : SettingsEvent()
        data object EnableNotificationsFailure : SettingsEvent()
        data object DisableNotificationsFailure : SettingsEvent()
        data object DeletionError : SettingsEvent()
    }
}
