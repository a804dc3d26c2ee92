/*
 * Declares a suspending contract for writing content into a kotlinx.io Sink.
 */
package unnamed
import kotlinx.io.Sink as BufferSink

interface Writable {
    suspend fun writeTo(sink: BufferSink)
}
