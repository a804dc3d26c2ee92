/*
 * Fetches a Firebase Cloud Messaging token and hands it, or null, to a callback, logging each step
 * through PushLogger. It first checks Google Play services, and if they are unavailable it
 * completes with null without asking Firebase. Otherwise it starts the token request, and
 * onTokenTask finishes the call. Any exception thrown while starting is logged and also completes
 * with null.
 */
package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.inject.Provider

class FcmTokenFetcher(
    private val context: Context,
    private val googleApiAvailabilityProvider: Provider<com.google.android.gms.common.GoogleApiAvailability>,
    private val firebaseMessagingProvider: Provider<FirebaseMessaging>,
    private val pushLogger: PushLogger
) : TokenFetcher {
    override fun fetchToken(onComplete: Function1<String?, Unit>) {
        pushLogger.onFetchStarted()

        try {
            val isPlayServicesAvailable = isPlayServicesAvailable()
            if (!isPlayServicesAvailable) {
                onComplete(null)
                return
            }

            // On this path onComplete is not called here; onTokenTask calls it when the callback
            // passed to b runs.
            firebaseMessagingProvider.get().r().b { task -> onTokenTask(this, onComplete, task) }
        } catch (throwable: Throwable) {
            pushLogger.onFetchFailed(throwable)
            onComplete(null)
        }
    }

    private fun isPlayServicesAvailable(): Boolean {
        try {
            val int = googleApiAvailabilityProvider.get().isGooglePlayServicesAvailable(context)
            try {
                // Only a result of 0 counts as available; any other code is passed to the logger
                // and the check returns false.
                if (int == 0) {
                    pushLogger.onPlayServicesAvailable()
                    return true
                } else {
                    pushLogger.onPlayServicesUnavailable(int)
                    return false
                }
            } catch (throwable: Throwable) {
                pushLogger.onPlayServicesCheckFailed(throwable)
                return false
            }
        } catch (throwable: Throwable) {
            pushLogger.onPlayServicesCheckFailed(throwable)
            return false
        }
    }

    companion object {
        private fun onTokenTask(
            fetcher: FcmTokenFetcher,
            onComplete: Function1<String?, Unit>,
            task: Task<*>,
        ) {
            // When task.q() is true, the value from task.m() is cast to String, logged and passed
            // on. Otherwise task.l() goes to onFetchFailed and the callback gets null.
            if (task.q()) {
                val str = task.m() as String
                fetcher.pushLogger.onTokenReceived(fcmToken = str)
                onComplete.invoke(str)
                return
            }
            val taskProcessor = fetcher.pushLogger
            val exception = task.l()
            taskProcessor.onFetchFailed(throwable = exception)
            onComplete.invoke(null)
        }
    }
}
