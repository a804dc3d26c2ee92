/*
 * Schedules blocks on the main looper and cancels them by the token that postDelayed returns.
 */
package unnamed

import android.os.Handler
import android.os.Looper

internal object MainThreadScheduler {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMillis: Long, block: Function0<Unit>): Any {
        val callback = Runnable { block() }
        mainHandler.postDelayed(callback, delayMillis)
        return callback
    }

    fun removeCallback(token: Any) {
        // A token that is not a Runnable is ignored.
        if (token !is Runnable) return
        mainHandler.removeCallbacks(token)
    }
}
