/*
 * Handles the push notification switch along with the item type that triggered it.
 */
package se.torlenor.android.myhome.ui

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent.ItemType

/**
 * Enables push notifications through the notification settings launcher, or disables them directly.
 */
class PushNotificationToggle(private val fragment: MyHomeFragment) :
    Lambda<Unit>(2), Function2<Boolean, ItemType, Unit> {
    override fun invoke(p1: Boolean, p2: ItemType) {
        onPushNotificationToggled(p1, p2)
    }

    fun onPushNotificationToggled(enabled: Boolean, itemType: ItemType) {
        if (enabled) {
            // Enabling goes through the fragment's notification settings launcher, with the
            // notification manager and item type, instead of setting the value directly.
            fragment.notificationSettingsResultLauncher.launch(
                fragment.notificationManagerCompat,
                itemType
            )
        } else {
            // Disabling needs no launcher and goes straight to the view model.
            fragment.viewModel.togglePushNotifications(false, itemType)
        }
    }
}
