package unnamed

import java.util.concurrent.CancellationException

/**
 * A base class that overrides [Throwable.fillInStackTrace] to replace the captured stack trace.
 */
internal abstract class TrimmedCancellationException(message: String? = null) : CancellationException(
    message,
)  {
    /**
     * Throwable's constructor calls this, so every instance gets the trimmed trace instead of a
     * full capture.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = trimmedStackTrace()
        return this
    }
}
