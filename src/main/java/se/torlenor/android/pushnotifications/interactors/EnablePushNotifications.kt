/*
 * Turns push notifications on in three steps. It fetches the messaging token, registers it through
 * CreatePushDevice, and publishes an enabled status only when the backend reports a newly created
 * device.
 */
package se.torlenor.android.pushnotifications.interactors

import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository
import se.torlenor.android.pushnotifications.subject.PushNotificationStatusSubject
import javax.inject.Inject

class EnablePushNotifications @Inject constructor(private val firebaseMessagingRepository: FirebaseMessagingRepository, private val addPushDevice: CreatePushDevice, private val pushNotificationStatusSubject: PushNotificationStatusSubject) {
    suspend operator fun invoke() {
        val pushToken = firebaseMessagingRepository.getToken()
        val result = addPushDevice(pushToken)
        // When the device was not newly created, this method publishes no enabled status.
        if (result.wasCreated) {
            pushNotificationStatusSubject.updateNotificationsEnabled(true)
        }
    }
}
