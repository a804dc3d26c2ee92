/*
 * Backs the account screen: it exposes login state, the app version text and a push-notification
 * state flow, and turns user actions into push enable/disable work, account deletion and analytics
 * calls. Push enable/disable calls run in viewModelScope coroutines, and their outcomes, like
 * account deletion, reach the UI only as Event values on the events channel. Analytics calls all
 * carry the same MY_ACCOUNT page. Calling trackScreenView fires refreshTrigger, which makes the
 * push flow check the system notification setting again.
 */
package se.torlenor.android.myhemnet.account

import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import buildinfo.getBuildVersionString
import channels.EventChannel
import core.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.createRefreshTrigger
import flows.defaultSharingStarted
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.ErrorLogger
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.myhemnet.home.Ga4Tracker

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    val user: User,
    private val enablePushNotifications: EnablePushNotifications,
    private val deletePushDevice: DeletePushDevice,
    private val ga4Tracker: Ga4Tracker,
    private val remoteConfigManager: RemoteConfigManager,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    notificationManager: NotificationManagerCompat,
) : ViewModel() {

    val events = EventChannel<Event>()
    private val page = SimplePage(Ga4Screen.MY_ACCOUNT)
    /**
     * Set from user.isLoggedIn() once, when the view model is built.
     */
    private val _isLoggedIn = MutableStateFlow(user.isLoggedIn())
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn
    /**
     * A getter, so the version text is rebuilt from the build config and resources on every read.
     */
    val versionString: String
        get() = getBuildVersionString(buildConfigProvider, resources)

    /**
     * Combined with user.pushEnabledFlow below: if the user flag is true but system notifications
     * are off, the flow yields false, and a trigger after the user turns them on yields true. It
     * starts as false until collected.
     */
    private val refreshTrigger = createRefreshTrigger()

    // Re-evaluated on each screen view, since the system notification setting can change outside the app
    val pushNotificationsEnabled: StateFlow<Boolean> = combine(user.pushEnabledFlow, refreshTrigger.changes) { isEnabled, _ ->
        isEnabled && notificationManager.areNotificationsEnabled()
    }.stateIn(viewModelScope, defaultSharingStarted(), false)


    /**
     * Logs out first, then starts push device deletion in a coroutine; AccountDeleted is posted
     * without waiting for that deletion to finish.
     */
    fun deleteAccount() {
        user.logout()
        disablePushNotifications()

        events.post(Event.AccountDeleted)
    }

    /**
     * Lets callers skip deletion when no one is logged in, so logout and push deletion are not run
     * twice.
     */
    fun deleteAccountIfLoggedIn() {
        if (user.isLoggedIn()) deleteAccount()
    }

    fun enablePushNotifications() {
        // Does nothing if push is already flagged on for the user, or if no user is logged in.
        if (user.isPushEnabled || !user.isLoggedIn()) return

        viewModelScope.launch {
            // Any failure from the interactor is caught here and reported as EnablePushError
            // instead of escaping the coroutine.
            kotlin.runCatching {
                enablePushNotifications.invoke()
            }.onSuccess {
                ErrorLogger.log("Push notifications enabled")
                events.send(Event.PushEnabled)
            }.onFailure {
                events.send(Event.EnablePushError)
            }
        }
    }

    fun disablePushNotifications() {
        viewModelScope.launch {
            kotlin.runCatching {
                deletePushDevice()
            }.onSuccess {
                ErrorLogger.log("Push notifications disabled")
                events.send(Event.PushDisabled)
            }.onFailure {
                events.send(Event.DisablePushError)
            }
        }
    }

    fun setPushNotificationsEnabled(enabled: Boolean) {
        if (enabled) {
            enablePushNotifications()
        } else {
            // The user flag is cleared right away, before the device deletion finishes, so it
            // stays false even if deletion later reports DisablePushError.
            user.isPushEnabled = false
            disablePushNotifications()
        }
    }

    fun trackSettingsLink(linkUrl: String) {
        ga4Tracker.trackSettingsLink(linkUrl, page)
    }

    fun trackFaqLink(linkUrl: String) {
        ga4Tracker.trackFaqLink(linkUrl, page)
    }

    fun trackHelpLink(linkUrl: String) {
        ga4Tracker.trackHelpLink(linkUrl, page)
    }

    fun trackOpenedLink(linkUrl: String) {
        ga4Tracker.trackOpenedLink(linkUrl, page)
    }

    fun trackPageView() {
        ga4Tracker.trackPageView(page)
    }

    fun trackScreenView() {
        ga4Tracker.trackScreen(Ga4Screen.MY_ACCOUNT)
        // Forces pushNotificationsEnabled to re-read the system notification setting on each
        // screen view.
        refreshTrigger.trigger()
    }

    /**
     * UI-facing results: success or error for each push change, plus account deletion.
     */
    sealed class Event {
        object PushEnabled : Event()
        object PushDisabled : Event()
        object EnablePushError : Event()
        object DisablePushError : Event()
        object AccountDeleted : Event()
    }
}
