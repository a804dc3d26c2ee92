package unnamed

import com.datadog.android.api.InternalLogger
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Idle means every task counted as submitted is also counted as completed.
 */
internal fun ThreadPoolExecutor.isIdle(): Boolean = taskCount - completedTaskCount <= 0

/**
 * Wait until the thread pool is in the idle state, meaning no tasks are pending, or the
 * timeout runs out, or the thread is interrupted.
 * @param timeoutInMs the max wait time, in milliseconds
 * @param internalLogger the SDK logger
 * @param timeProvider used to track the elapsed time
 * @return true if the thread pool is in the idle state at the end of the wait
 */
internal fun ThreadPoolExecutor.awaitIdle(
    timeoutInMs: Long,
    internalLogger: InternalLogger,
    timeProvider: TimestampSource
): Boolean {
    val startNs = timeProvider.deviceElapsedTimeNanos
    val timeoutNs = TimeUnit.MILLISECONDS.toNanos(timeoutInMs)

    // poll the idle state at most every 10ms
    val checkInterval = timeoutInMs.coerceIn(0L, 10L)
    // do-while checks at least once, even with a zero timeout. For example, 500 ms polls every 10
    // ms, 3 ms sleeps 3 ms, and 0 sleeps 0.
    do {
        if (isIdle()) {
            return true
        }
        val interrupted = interruptibleSleep(checkInterval, internalLogger)
    } while (timeProvider.deviceElapsedTimeNanos - startNs < timeoutNs && !interrupted)

    // Final check, so a pool that went idle during the last sleep still reports true.
    return isIdle()
}
