/*
 * A Logger that forwards each level to a delegate, running every call inside the call recorder's
 * safeExec.
 */
package unnamed

import io.mockk.impl.recording.CommonCallRecorder

class ThreadSafeLogger(
    val delegate: Logger,
    private val callRecorderGetter: () -> CommonCallRecorder
) : Logger {
    override fun error(throwable: Throwable, message: () -> String) =
        runSafely { delegate.error(throwable, message) }
    override fun debug(message: () -> String) = runSafely { delegate.debug(message) }
    override fun info(message: () -> String) = runSafely { delegate.info(message) }
    override fun warning(throwable: Throwable, message: () -> String) =
        runSafely { delegate.warning(throwable, message) }

    override fun verbose(message: () -> String) = runSafely { delegate.verbose(message) }

    override fun fatal(throwable: Throwable, message: () -> String) =
        runSafely { delegate.fatal(throwable, message) }

    fun runSafely(block: () -> Unit) {
        // The getter is called on every log call, so the recorder used is whatever it returns at
        // that moment, not one captured at construction.
        callRecorderGetter().safeExec(block)
    }
}
