package unnamed

import com.datadog.android.api.InternalLogger
import java.util.concurrent.ScheduledExecutorService
import com.datadog.android.core.configuration.BackPressureStrategy

internal interface ExecutorFactory {

    /**
     * Creates a [ScheduledExecutorService] for the provided context
     *
     * @param executorContext the context the executor is created for.
     */
    fun createExecutor(
        internalLogger: InternalLogger,
        executorContext: String,
        backPressureStrategy: BackPressureStrategy,
    ): ScheduledExecutorService
}
