/*
 * Runs a function on a scheduled executor and, each time it throws, reruns it with a growing
 * delay, until the BackoffConfig attempt limit is reached or cancel is called. start schedules
 * attempt 0 after config.min milliseconds, and each failing run schedules the next attempt through
 * scheduleAttempt under one shared lock.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

public class RetryScheduler(config: BackoffConfig, executorService: ScheduledExecutorService) {
    private val config: BackoffConfig
    private val executor: ScheduledExecutorService
    private var started = false
    private var cancelled = false
    private var pendingTask: Future<*>? = null
    private val lock = Object()

    init {
        this.config = config
        executor = executorService
    }

    /**
     * Only the first call schedules anything; later calls are ignored.
     */
    fun start(function: () -> Unit) {
        synchronized(lock) {
            if (!started) {
                started = true
                scheduleAttempt(0, config.min, function)
            }
        }
    }

    fun cancel() {
        synchronized(lock) {
            if (cancelled) {
                return
            }
            cancelled = true
            if (pendingTask != null) {
                // cancel(true) may interrupt a run in progress. Only the most recently scheduled
                // Future is held.
                pendingTask!!.cancel(true)
            }
        }
    }

    fun scheduleAttempt(attempt: Int, delay: Long, function: () -> Unit) =
        synchronized(lock) {
            pendingTask =
                executor.schedule(
                    Runnable {
                        runWithRetry(
                            this,
                            function,
                            attempt,
                            delay
                        )
                    },
                    delay,
                    TimeUnit.MILLISECONDS
                )
        }

    companion object {
        private fun runWithRetry(yq: RetryScheduler, function: () -> Unit, attempt: Int, delay: Long) {
            // Do nothing once cancelled
            if (yq.cancelled) {
                return;
            }
            try {
                function.invoke()
            } catch (e: Exception) {
                val i1 = attempt + 1
                // attempt counts from 0, so with attempts = 3 the function runs at most three
                // times. A run that succeeds schedules nothing.
                if (i1 < yq.config.attempts) {
                    // The delay is multiplied by scalar and capped at max: with min 100, scalar 2
                    // and max 300, the delays are 100, 200, 300, 300.
                    yq.scheduleAttempt(
                        i1,
                        Math.min(delay * yq.config.scalar, yq.config.max.toDouble()).toLong(),
                        function
                    )
                }
            }
        }
    }
}
