/*
 * Gzip-compresses a string, encoded as UTF-8, into an in-memory byte array.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GzipCompressor {
    fun compress(data: String): ByteArray {
        val byteStream = ByteArrayOutputStream()
        // Closing the stream via use writes the gzip trailer before the bytes are read.
        GZIPOutputStream(byteStream).use { gzipOutputStream ->
            gzipOutputStream.write(data.toByteArray())
        }
        return byteStream.toByteArray()
    }
}
