/*
 * Forwards reads, skip and close to a wrapped stream while recording when a read hits end of
 * stream.
 */
package unnamed

import java.io.InputStream

// Reports a large available() count until the delegate reaches end of stream.
class LimitedInputStream(val delegate: InputStream) : InputStream() {
    var remaining = 1 shl 30

    /**
     * Passes the read result through unchanged; a -1 also sets remaining to 0, so available()
     * returns 0 from then on.
     */
    fun updateRemaining(bytes: Int) = when (bytes) {
        -1 -> bytes.also { remaining = 0 }
        else -> bytes
    }

    override fun available() = remaining
    override fun close() = delegate.close()
    override fun read() = updateRemaining(delegate.read())
    override fun read(bytes: ByteArray?) = updateRemaining(delegate.read(bytes))

    override fun read(bytes: ByteArray?, off: Int, len: Int) =
        updateRemaining(delegate.read(bytes, off, len))

    override fun skip(n: Long) = delegate.skip(n)
}
