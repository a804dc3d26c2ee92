/*
 * Suspends until the Firebase Messaging token task completes, then returns that token.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenProvider {
    suspend fun fetchFcmToken(): String {
        return FirebaseMessaging.getInstance().token.await()
    }
}
