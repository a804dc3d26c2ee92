/*
 * Handles the two answers to the enable-notifications dialog. Each records the click through
 * NotificationsTracker, marks the user as prompted so NotificationPresenter stops showing the
 * dialog, then calls the push interactor in viewModelScope.
 */
package se.torlenor.android.notifications

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import se.torlenor.android.core.config.User
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import javax.inject.Inject

@HiltViewModel
class NotificationFragmentViewModel @Inject constructor(
    val user: User,
    val deletePushDevice: DeletePushDevice,
    val enablePushNotifications: EnablePushNotifications,
    val notificationsTracker: NotificationsTracker
) : InteractorViewModel() {

    fun disableNotifications() {
        notificationsTracker.disableNotificationsClicked()
        user.didPromptUser = true
        viewModelScope.launch {
            // runCatching discards any failure, so a failed registration or deletion has no
            // visible effect and the prompted flag stays set.
            runCatching {
                deletePushDevice()
            }
        }
    }

    fun enableNotifications() {
        notificationsTracker.enableNotificationsClicked()
        user.didPromptUser = true
        viewModelScope.launch {
            runCatching {
                enablePushNotifications()
            }
        }
    }
}
