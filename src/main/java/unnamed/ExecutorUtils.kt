/*
 * Extension helpers that run, schedule, submit and wait on executor tasks, logging failures
 * instead of throwing them. A rejected task is logged to the maintainer and telemetry targets and
 * gives no task or a null future. A failure while waiting is logged to the user and telemetry
 * targets and gives null. Each message is built lazily in a lambda and formatted with Locale.US.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.thread.ObservableLinkedBlockingQueue
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Wraps the task in NamedRunnable only when the executor tracks named units and the task is not
 * already a NamedRunnable, so a task is never wrapped twice. A rejected task is logged and
 * dropped, and the caller gets nothing back to show it.
 */
internal fun Executor.executeSafely(name: String, internalLogger: InternalLogger, runnable: Runnable) {
    try {
        execute(
            if (isWithNamedExecutionUnits() && runnable !is NamedRunnable) NamedRunnable(name, runnable) else runnable
        )
    } catch (e: RejectedExecutionException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.MAINTAINER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to schedule %s task on the executor".format(Locale.US, name) },
            e
        )
    }
}

/**
 * Blocks until the future completes and returns its value, and a null receiver gives null with no
 * log. Interruption, cancellation and a task that threw are each logged and turned into null, so a
 * null result cannot tell a failure apart from a task that returned null.
 */
internal fun <T> Future<T>?.getSafely(name: String, internalLogger: InternalLogger): T? {
    return try {
        this?.get()
    } catch (e: InterruptedException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.USER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to get result of the %s task".format(Locale.US, name) },
            e
        )
        null
    } catch (e: CancellationException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.USER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to get result of the %s task".format(Locale.US, name) },
            e
        )
        null
    } catch (e: ExecutionException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.USER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to get result of the %s task".format(Locale.US, name) },
            e
        )
        null
    }
}

/**
 * True for a BackPressureExecutor, or for a ThreadPoolExecutor whose queue is an
 * ObservableLinkedBlockingQueue. Every other executor receives plain runnables.
 */
internal fun Executor.isWithNamedExecutionUnits(): Boolean {
    return this is BackPressureExecutor ||
        (this is ThreadPoolExecutor && queue is ObservableLinkedBlockingQueue)
}

/**
 * Returns the ScheduledFuture, or null if the executor rejects the task. The runnable is passed on
 * as given, without a NamedRunnable wrapper.
 */
internal fun ScheduledExecutorService.scheduleSafely(
    name: String,
    delay: Long,
    unit: TimeUnit,
    internalLogger: InternalLogger,
    runnable: Runnable
): ScheduledFuture<*>? {
    return try {
        schedule(runnable, delay, unit)
    } catch (e: RejectedExecutionException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.MAINTAINER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to schedule %s task on the executor".format(Locale.US, name) },
            e
        )
        null
    }
}

internal fun <T> ExecutorService.submitSafely(
    name: String,
    internalLogger: InternalLogger,
    callable: Callable<T>
): Future<T>? {
    return try {
        submit(callable)
    } catch (e: RejectedExecutionException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            targets = listOf(
                InternalLogger.Target.MAINTAINER,
                InternalLogger.Target.TELEMETRY
            ),
            { "Unable to schedule %s task on the executor".format(Locale.US, name) },
            e
        )
        null
    }
}
