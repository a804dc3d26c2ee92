package unnamed

import java.util.concurrent.CancellationException

/**
 * Base class for cancellation exceptions that do not record a stack trace.
 */
internal abstract class StacklessCancellationException(message: String?) :
    CancellationException(message) {
    /**
     * Records no frames, which keeps creating and throwing these exceptions cheap.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyStackTrace
        return this
    }
}
