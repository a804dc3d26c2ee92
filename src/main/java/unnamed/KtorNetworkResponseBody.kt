/*
 * Wraps a Ktor byte read channel as a StreamableBody and forwards both write targets and close
 * straight to the channel, keeping no state of its own.
 */
package unnamed

import coil3.network.ktor3.internal.writeTo

import kotlin.jvm.JvmInline

import okio.FileSystem
import okio.Path
import io.ktor.utils.io.ByteReadChannel as ByteContent
import okio.BufferedSink as BufferSink2

@JvmInline
internal value class KtorNetworkResponseBody(private val channel: ByteContent) : StreamableBody {

    override suspend fun writeTo(sink: BufferSink2) = channel.writeTo(sink)

    override suspend fun writeTo(system: FileSystem, path: Path) = channel.writeTo(system, path)

    override fun close() = channel.close()
}
