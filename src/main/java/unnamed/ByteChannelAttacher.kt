/*
 * Declares a single operation: attaching a ByteChannel for reading, which returns a ReadingHandle.
 */
package unnamed

import io.ktor.utils.io.ByteChannel

public interface ByteChannelAttacher {
    public fun attachForReading(channel: ByteChannel): ReadingHandle
}
