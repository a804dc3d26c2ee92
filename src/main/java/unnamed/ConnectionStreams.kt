/*
 * Bundles an HTTP connection with its optional input and output streams; closing the bundle
 * disconnects the connection.
 */
package unnamed

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

internal abstract class ConnectionStreams(
    val connection: HttpURLConnection,
    val inputStream: InputStream?,
    val outputStream: OutputStream?
) : Closeable {
    override fun close() = connection.disconnect()
}
