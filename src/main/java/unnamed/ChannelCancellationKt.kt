/*
 * Helpers that cancel a byte channel with a failure cause; a null cause does nothing, so normal
 * completion or a normal close leaves the channel open. Cancellation can be tied to a job's
 * completion or to another channel closing.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.Job
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.ByteReadChannel as ByteContent

internal fun ByteContent.cancelWriter(e: Throwable?) { e?.let { cancel(it) } }

internal fun ByteChannel.cancelChannel(e: Throwable?) { e?.let { cancel(it) } }

internal fun ByteChannel.cancelChannel(job: JobHolder) {
    cancelChannelOnJobCompletion(job.job)
}

internal fun ByteChannel.cancelChannelOnJobCompletion(job: Job) {
    job.invokeOnCompletion { cause -> cancelChannel(cause) }
}

/**
 * This only acts when the writer's channel is a ByteChannel; otherwise no close handler is
 * registered.
 */
internal fun ByteContent.propagateCloseToChannel(writerJob: WriterJob) {
    (writerJob.channel as? ByteChannel)?.invokeOnClose {
        cause -> cancelWriter(cause)
    }
}
