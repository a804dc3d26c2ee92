/*
 * Wraps an okio ByteString as a request body: its length is the byte count, and writeTo sends
 * those bytes to the sink.
 */
package unnamed

import okio.ByteString
import okio.BufferedSink as BufferSink2

internal class ByteStringRequestBody(
        override val contentType: String,
        val content: ByteString
    ) : RequestBody2 {
    override val contentLength: Long
        get() = content.size.toLong()

    override fun writeTo(bufferedSink: BufferSink2) { bufferedSink.write(content) }
}
