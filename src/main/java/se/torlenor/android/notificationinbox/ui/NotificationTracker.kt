package se.torlenor.android.notificationinbox.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import unnamed.Analytics
import se.torlenor.android.notificationinbox.ui.NotificationTracker

@Composable
public fun rememberNotificationTracker(analytics: Analytics): NotificationTracker {
    // Created once; a different analytics passed later is ignored.
    return remember { NotificationTracker(analytics) }
}
