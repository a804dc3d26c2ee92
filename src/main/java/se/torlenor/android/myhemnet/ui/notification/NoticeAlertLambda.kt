/*
 * Wraps the shared empty-state lambda in a NoticeAlert, so the alert shows the empty-notification
 * title and body.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.runtime.Composable
import se.torlenor.android.ui.components.alert.NoticeAlert

internal object NoticeAlertLambda {
  @Composable
    fun NoticeAlertContent() {
        NoticeAlert(content = NotificationListStateSingletons.emptyState)
    }
}
