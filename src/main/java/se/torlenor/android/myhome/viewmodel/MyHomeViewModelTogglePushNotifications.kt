/*
 * Applies the user's push-notification toggle for a home in two independent steps: it saves a
 * changed per-home setting, then may register the device for push.
 */
package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.core.data.LegacyResult
import unnamed.Logger2
import unnamed.ValuePair

internal suspend fun MyHomeViewModel.togglePushNotifications(
    homeNotificationsEnabledToHomeId: ValuePair<Boolean, String>?,
    isToggled: Boolean,
) {
    // A null pair means neither step runs.
    val (currentlyEnabled, id) = homeNotificationsEnabledToHomeId ?: return

    when {
        // Only a real change is sent; for example, currently true and toggled true skips the
        // repository call.
        isToggled != currentlyEnabled -> {
            if (id != null) {
                val result = homeRepository.updateHomePushNotificationSettings(isToggled, id)
                // The state flow is updated only after a successful save.
                if (result is LegacyResult.LegacySuccess) {
                    homePushNotificationUpdatedStateFlow.value = isToggled
                }
            }
        }
    }

    when {
        // This runs even when the per-home update was skipped or failed.
        isToggled && !user.notificationsEnabled -> {
            // A failed registration is swallowed; only success is logged
            runCatching {
                enablePushNotifications.registerPushDevice()
            }.onSuccess {
                Logger2.log("Push notifications enabled")
            }
        }
        else -> Unit
    }
}
