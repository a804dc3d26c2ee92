/*
 * Runs code through a call recorder that recorderGetter supplies: execute fetches the recorder
 * anew on each call and returns the result of safeExec.
 */
package unnamed

import io.mockk.impl.recording.CommonCallRecorder

class MockkRecorderHolder(
    private val recorderGetter: () -> CommonCallRecorder,
) {

    fun <T> execute(block: () -> T): T {
        val recorder = recorderGetter()

        return recorder.safeExec(block)
    }

    // Wraps a logger in a thread-safe logger.
    fun withLogger(logger: Logger): Logger = ThreadSafeLogger(logger, recorderGetter)
}
