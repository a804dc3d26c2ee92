/*
 * Wraps a kotlinx-io Source, or a slice of a byte array copied into a new Buffer, as a ktor
 * ByteReadChannel.
 */
package unnamed

import io.ktor.utils.io.SourceByteReadChannel
import kotlinx.io.Buffer
import kotlinx.io.Source as PacketWriter
import io.ktor.utils.io.ByteReadChannel as ByteContent

public fun sourceToByteReadChannel(source: PacketWriter): ByteContent = SourceByteReadChannel(source)

public fun bytesToByteReadChannel(content: ByteArray, offset: Int = 0, length: Int = content.size): ByteContent {
    val source = Buffer().apply {
        // The third argument is an end index, hence offset + length; e.g. offset 2, length 3
        // copies indices 2 to 4.
        write(content, offset, offset + length)
    }
    return sourceToByteReadChannel(source)
}
