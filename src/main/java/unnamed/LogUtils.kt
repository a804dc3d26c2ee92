/*
 * Logs a message and its throwable at error level under the ComposeInternal tag.
 */
package unnamed

import android.util.Log

internal fun logError(message: String, e: Throwable) {
  Log.e("ComposeInternal", message, e)
}
