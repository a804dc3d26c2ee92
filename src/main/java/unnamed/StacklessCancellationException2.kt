/*
 * Cancellation exceptions whose stack trace comes from StackTraceFactory rather than from the
 * current thread.
 */
package unnamed

import java.util.concurrent.CancellationException

public abstract class StacklessCancellationException(message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = StackTraceFactory.create()
        return this
    }
}
