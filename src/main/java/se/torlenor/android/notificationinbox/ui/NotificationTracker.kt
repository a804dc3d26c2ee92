package se.torlenor.android.notificationinbox.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import unnamed.AnalyticsComponent

@Composable
public fun rememberNotificationTracker(analytics: AnalyticsComponent): NotificationTracker {
    // Created once; a different analytics passed later is ignored.
    return remember { NotificationTracker(analytics) }
}

// Written for the build: the inbox tracker that NotificationListScreen calls (declared nowhere); the inbox's screen
// view is sent as the My Torlenor notifications screen.
public class NotificationTracker(private val analytics: AnalyticsComponent) {
    fun trackNotificationInboxOpened() {
        analytics.amplitudeTracker.getScreenViewWrapper(SimplePage(AnalyticsScreen.MY_TORLENOR_NOTIFICATION)).trackScreenView()
    }
}
