package unnamed

import se.torlenor.android.common.analytics.ga4.model.ItemType

/**
 * What the valuation screen hands the home details for its notification banner and options sheet:
 * the home's push and email settings, whether the device allows notifications, and the toggles.
 */
data class NotificationSectionParams(
    val isRegistered: Boolean,
    val isEmailSubscribed: Boolean,
    val notificationsEnabled: Boolean,
    val onNotificationClicked: (Boolean, ItemType) -> Unit,
    val onEmailSubscribe: (Boolean) -> Unit,
    val onNotificationPermissionDialogDismissed: () -> Unit,
)
