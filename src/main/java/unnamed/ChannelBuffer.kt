/*
 * Pairs a ktor write channel with its own 8192-byte heap ByteBuffer.
 */
package unnamed

import java.nio.ByteBuffer
import io.ktor.utils.io.ByteWriteChannel

class ChannelBuffer(val channel: ByteWriteChannel) {

    val buffer = ByteBuffer.allocate(8 * 1024)
}
