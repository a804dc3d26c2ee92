/*
 * Runs tasks one at a time on a single worker thread, queuing pending work in a BackpressureQueue
 * built from the given context, strategy and time source, and naming threads after the context.
 * After each task, ExecutorLogging receives the task and any throwable it ended with. drainTo
 * moves queued tasks into a caller's collection and logs any of four failure kinds rather than
 * letting them escape.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import io.reactivex.BackpressureStrategy
import com.google.android.gms.common.util.concurrent.NamedThreadFactory

class BackPressureExecutor(
    private val logger: InternalLogger,
    executorContext: String,
    backpressureStrategy: BackpressureStrategy,
    timeProvider: TimestampSource
) : ThreadPoolExecutor(
    1,
    1,
    keepAliveMillis,
    TimeUnit.MILLISECONDS,
    BackpressureQueue(logger, executorContext, backpressureStrategy, timeProvider),
    NamedThreadFactory(executorContext)
), DrainableExecutorService {

    // Companion

    companion object {
        /**
         * Core and maximum size are both 1, so no extra threads exist to expire. This timeout only
         * matters if core threads are allowed to time out.
         */
        internal val keepAliveMillis = 5000L
    }

    private fun logDrainFailure(t: RuntimeException) {
        this.logger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER,
                InternalLogger.Target.TELEMETRY),
            { "Unable to drain BackPressureExecutorService queue" },
            t
        )
    }

    /**
     * super runs first so the base hook's work is done before the outcome is logged.
     */
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        ExecutorLogging.logAfterExecute(r, t, this.logger)
    }

    /**
     * If the queue's drain throws one of these four types, the error is sent to maintainer and
     * telemetry targets and swallowed, so the caller never sees an exception from this method.
     */
    override fun drainTo(destination: MutableCollection<Runnable>) {
        try {
            this.queue.drainTo(destination)
        } catch (ex: IllegalArgumentException) {
            logDrainFailure(ex)
        } catch (ex: NullPointerException) {
            logDrainFailure(ex)
        } catch (ex: UnsupportedOperationException) {
            logDrainFailure(ex)
        } catch (ex: ClassCastException) {
            logDrainFailure(ex)
        }
    }
}
