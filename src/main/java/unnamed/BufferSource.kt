package unnamed

import kotlinx.io.Buffer

/**
 * A source of bytes that can be read into a [Buffer].
 */
public interface BufferSource : AutoCloseable {
    /**
     * Reads at most `byteCount` bytes from this source into [sink].
     */
    public fun readAtMostTo(sink: Buffer, byteCount: Long): Long

    /**
     * Overridden from AutoCloseable, so implementers must release what the source holds.
     */
    public override fun close()
}
