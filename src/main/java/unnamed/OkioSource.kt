/*
 * Closeable source that reads into an Okio Buffer and exposes a Timeout.
 */
package unnamed

import java.io.Closeable
import okio.Buffer
import okio.Timeout

interface OkioSource : Closeable {

    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): Timeout
    override fun close()

}
