/*
 * Wraps a suspended continuation in a BroadcastReceiver that runs the supplied handler on each
 * broadcast. If the handler throws, the first failure resumes the continuation with that
 * exception, and any later failure is rethrown to the caller instead.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.Result

class ContinuationReceiver(
    continuation: Continuation<*>,
    private val onReceiveChecked: (BroadcastReceiver, Intent?) -> Unit,
) : BroadcastReceiver() {

    // Cleared once a failure has been delivered to it
    private var continuation: Continuation<*>? = continuation

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            onReceiveChecked.invoke(this, intent)
        } catch (e: Throwable) {
            // Once the continuation has been cleared, an exception propagates from onReceive as
            // usual.
            val continuation = continuation ?: throw e
            continuation.resumeWith(Result.failure(e))
            this.continuation = null
        }
    }
}
