/*
 * Cancellation raised when a child of a scoped flow is cancelled. It keeps an empty stack trace.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopedFlowCancellationException : CancellationException("Child of the scoped flow was cancelled") {
    // No stack trace is captured
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
