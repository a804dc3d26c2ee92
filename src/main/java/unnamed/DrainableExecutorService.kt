/*
 * Declares a closeable ExecutorService whose pending tasks can be drained into a caller's
 * collection, and a factory that builds one from a logger, context name, back-pressure policy and
 * time source.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.util.concurrent.ExecutorService
import com.datadog.android.core.configuration.BackPressureStrategy as BackPressurePolicy

internal interface DrainableExecutorService : ExecutorService, AutoCloseable {

    fun drainTo(destination: MutableCollection<Runnable?>)

    interface Factory {
        fun create(
            internalLogger: InternalLogger,
            executorContext: String,
            backPressureStrategy: BackPressurePolicy,
            timeProvider: TimestampSource
        ): DrainableExecutorService
    }
}
