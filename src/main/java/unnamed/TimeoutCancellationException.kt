package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation signalling that waiting took longer than the given number of milliseconds.
 */
internal class TimeoutCancellationException(
    time: Long,
) : CancellationException("Timed out waiting for $time ms") {
    /**
     * Keeps construction cheap because no frames are walked, so callers see an empty trace.
     */
    override fun fillInStackTrace(): Throwable {
        // Uses a shared empty stack trace instead of capturing one
        stackTrace = emptyStackTrace
        return this
    }
}
