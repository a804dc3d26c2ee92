package se.torlenor.android.appdata.prompt

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import se.torlenor.android.appdata.StartupUserPrompt
import se.torlenor.android.core.datastore.UserDao
import unnamed.StartupPromptState

/**
 * Shows the "enable notifications" prompt when push notifications aren't enabled yet,
 * the user hasn't been asked before, and they're logged in.
 */
@Singleton
class NotificationPromptSource @Inject constructor(
    userDao: UserDao,
) : StartupPromptState {
    override val prompt: StartupUserPrompt = StartupUserPrompt.EnableNotifications

    /**
     * combine emits nothing until all three flows have emitted. The final distinctUntilChanged
     * drops repeats when inputs change without changing the result.
     */
    override val shouldShow = combine(
        userDao.isNotificationsEnabled,
        userDao.userProperties
            .map { it.loggedIn?.accountUsageMarkers?.hasSeenNotificationPermissionPrompt == true }
            .distinctUntilChanged(),
        userDao.loggedIn(),
    ) { notificationsEnabled, hasSeenPrompt, loggedIn ->
        !notificationsEnabled &&
            !hasSeenPrompt &&
            loggedIn
    }.distinctUntilChanged()
}
