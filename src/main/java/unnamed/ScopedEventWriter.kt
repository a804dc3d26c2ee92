/*
 * Runs each write block on the given executor, passing it the EventWriter while holding
 * featureWriteLock, so blocks sharing that lock object never write concurrently. Work is submitted
 * through ExecutorUtils.executeSafely, labelled with featureName.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.util.concurrent.Executor

internal class ScopedEventWriter(
    private val executor: Executor,
    private val writer: EventWriter,
    private val featureWriteLock: Any,
    internal val featureName: String,
    internal val logger: InternalLogger
) : ((EventWriter) -> Unit) -> Unit {
    override operator fun invoke(block: (EventWriter) -> Unit) {
        ExecutorUtils.executeSafely(executor, "eventWriteScopeInvoke-$featureName", logger) {
            writeLocked(block)
        }
    }

    private fun writeLocked(block: (EventWriter) -> Unit) {
        synchronized(featureWriteLock) {
            block(writer)
        }
    }
}
