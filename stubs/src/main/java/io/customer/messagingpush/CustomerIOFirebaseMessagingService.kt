// Stand-in for the Customer.io Android SDK (io.customer), written for this app because the registry doesn't serve it. It does nothing and sends nothing.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/** Entry points for FCM messages and tokens. */
class CustomerIOFirebaseMessagingService {
    companion object {
        /** Takes no message: the caller shows every push itself. */
        @JvmStatic
        @JvmOverloads
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage, handleNotificationTrigger: Boolean = true): Boolean =
            false

        /** Nothing to register the token with. */
        @JvmStatic
        fun onNewToken(context: Context, token: String) {
        }
    }
}
