/*
 * Queues blocks onto a handler bound to the main looper, so each one runs later on the main
 * thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun postToMain(block: () -> Unit) {
        handler.post {
            block()
        }
    }
}
