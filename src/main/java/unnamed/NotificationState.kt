/*
 * Holds the push, email and device notification flags for a notification sheet, with callbacks to
 * enable push or email and to close the sheet.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ItemType

internal data class NotificationState(
    val isPushEnabled: Boolean,
    val isEmailEnabled: Boolean,
    val isDeviceNotificationsEnabled: Boolean,
    val onEnablePush: (Boolean, ItemType?) -> Unit,
    val onEnableEmail: (Boolean) -> Unit,
    val onCloseNotificationSheet: () -> Unit,
)
