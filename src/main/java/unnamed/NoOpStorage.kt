/*
 * Storage that keeps nothing: its write scope ignores the block it receives, so no EventWriter is
 * handed out, readNextBatch returns null, and confirming or dropping does nothing.
 */
package unnamed

import com.datadog.android.core.internal.persistence.BatchId
import com.datadog.android.core.internal.persistence.Storage

internal class NoOpStorage : Storage {
    override fun getEventWriteScope(datadogContext: DatadogContext): (((EventWriter) -> Unit) -> Unit) = { _ -> }

    override fun confirmBatchRead(
        batchId: BatchId,
        removalReason: IngestResult,
        deleteBatch: Boolean
    ) {
    }

    override fun readNextBatch(): BatchData? = null

    override fun dropAll() {
        // Do nothing,  no-op
    }
}
