/*
 * Copies an InputStream into an OutputStream through a single reused buffer, and reads a whole
 * stream into a byte array on top of that copy.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.IgnorableReturnValue

@IgnorableReturnValue
internal fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read returns -1 at end of stream; a 0 return writes nothing and keeps looping.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

internal fun InputStream.readBytes(): ByteArray {
    // available() only sizes the initial buffer, never below DEFAULT_BUFFER_SIZE; the output grows
    // as needed.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    this.copyTo(buffer)
    return buffer.toByteArray()
}
