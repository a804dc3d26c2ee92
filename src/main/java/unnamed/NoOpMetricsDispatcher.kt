/*
 * Implements `MetricsDispatcher` with methods that ignore every argument and return `Unit`. Closed
 * and deleted batches are therefore reported nowhere.
 */
package unnamed

import com.datadog.android.core.internal.metrics.MetricsDispatcher
import java.io.File

class NoOpMetricsDispatcher : MetricsDispatcher {

    override fun sendBatchClosedMetric(
        batchFile: File,
        batchMetadata: uz1
    ) = Unit

    override fun sendBatchDeletedMetric(
        batchFile: File,
        removalReason: xdk,
        numPendingBatches: Int
    ) = Unit
}
