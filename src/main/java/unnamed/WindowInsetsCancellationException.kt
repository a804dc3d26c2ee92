/*
 * Signals a cancelled window insets animation cheaply, because fillInStackTrace records an empty
 * stack.
 */
package unnamed

import java.util.concurrent.CancellationException

class WindowInsetsCancellationException :
    CancellationException("Window insets animation cancelled") {
    override fun fillInStackTrace(): Throwable {
        // No stack trace is captured
        stackTrace = emptyArray()
        return this
    }
}
