/*
 * Forwards debug, info and error messages to android.util.Log under the caller's tag. The error
 * method passes the throwable only when one is given and uses the two-argument overload otherwise.
 */
package unnamed

import android.util.Log

/**
 * Wrapper around [android.util.Log].
 */
class Logger {
    fun debug(
        tag: String,
        msg: String
    ) {
        Log.d(tag, msg)
    }

    fun error(
        tag: String,
        msg: String,
        throwable: Throwable?
    ) {
        if (throwable != null) {
            Log.e(tag, msg, throwable)
        } else {
            Log.e(tag, msg)
        }
    }

    fun info(
        tag: String,
        msg: String
    ) {
        Log.i(tag, msg)
    }
}
