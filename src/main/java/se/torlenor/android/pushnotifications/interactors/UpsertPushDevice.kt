/*
 * Re-registers the current messaging token with the backend without changing the notification
 * status.
 */
package se.torlenor.android.pushnotifications.interactors

import se.torlenor.android.pushnotifications.repository.FirebaseMessagingRepository
import javax.inject.Inject

class UpsertPushDevice @Inject constructor(private val firebaseMessagingRepository: FirebaseMessagingRepository, private val createPushDevice: CreatePushDevice) {

    suspend operator fun invoke() {
        val pushToken = firebaseMessagingRepository.getToken()
        // The returned result is discarded; CreatePushDevice itself stores the new pushDeviceId
        // when one was created.
        createPushDevice(pushToken)
    }
}
