/*
 * Pairs a readable source with a writable sink, plus cancellation.
 */
package unnamed
import okio.Sink as OkioSink

interface StreamPipe {
    val source: OkioSource
    val sink: OkioSink

    fun cancel()
}
