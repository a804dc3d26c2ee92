/*
 * Gets the device's current messaging token, suspending until the task finishes and rethrowing its
 * failure, and names the push channel with a fixed string.
 */
package se.torlenor.android.pushnotifications.repository

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FirebaseMessagingRepository {

    suspend fun getToken(): String {
        val firebaseInstance = FirebaseMessaging.getInstance()
        val token = firebaseInstance.token.await()
        return token
    }

    fun notificationTarget(): String {
        return "fcm"
    }
}
