package unnamed

import android.content.Context

/**
 * Get the application context for current context.
 */
fun Context.getApplicationContextOf(): Context {
    // Holding the result does not keep the receiver itself.
    return this.applicationContext
}
