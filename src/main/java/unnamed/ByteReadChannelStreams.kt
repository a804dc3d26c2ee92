package unnamed

import io.ktor.utils.io.availableForRead
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.io.InputStream
import io.ktor.utils.io.ByteReadChannel

/**
 * Create [InputStream] that reads from [ByteReadChannel].
 *
 * The returned stream will be reading raw bytes from channel.
 */
public fun ByteReadChannel.asInputStream(parent: Job? = null): InputStream = object : InputStream() {

    // Blocks the calling thread until the channel has content or is closed.
    private fun awaitContent() {
        runBlocking {
            this@asInputStream.awaitContent()
        }
    }

    override fun close() {
        ChannelUtils.closeChannel(this@asInputStream)
    }

    override fun read(): Int {
        if (isClosedForRead) return -1
        if (readBuffer.exhausted()) awaitContent()
        // Checked again because the channel may close while waiting.
        if (isClosedForRead) return -1
        // Masking maps the signed byte to 0..255, so -1 becomes 255 and only end of stream returns
        // -1.
        return readBuffer.readByte().toInt() and 0xff
    }

    override fun read(dst: ByteArray, offset: Int, length: Int): Int {
        if (this@asInputStream.isClosedForRead) return -1
        if (readBuffer.exhausted()) awaitContent()
        val max = minOf(availableForRead, length)
        // The third argument is an end index: offset 4 with max 10 fills dst[4] through dst[13].
        val size = readBuffer.readAtMostTo(dst, offset, max + offset)
        if (size >= 0) {
            return size
        }
        if (isClosedForRead) return -1
        // Nothing read while the channel is still open gives 0, not -1.
        return 0
    }
}
