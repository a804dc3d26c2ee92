package unnamed

import java.nio.ByteBuffer
import kotlinx.io.write
import kotlinx.io.Sink as BufferSink

/**
 * Without the explicit import, this call could resolve to itself and recurse.
 */
public fun BufferSink.write(buffer: ByteBuffer) {
    // Resolves to kotlinx.io's Sink.write(ByteBuffer) through the explicit import
    write(buffer);
}
