/*
 * Wraps an InputStream as a kotlinx-io source inside a RawSourceChannel and returns it as a ktor
 * ByteReadChannel. Both functions build the channel the same way; only their parameter types and
 * defaults differ.
 */
package unnamed

import io.ktor.utils.io.jvm.javaio.RawSourceChannel
import kotlinx.io.asSource

import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel

@Suppress("UNUSED_PARAMETER")
public fun InputStream.toByteBufferChannel(
    context: CoroutineContext,
    pool: ObjectPool<ByteBuffer>,
): ByteReadChannel = RawSourceChannel(asSource(), context)

/**
 * Both arguments have defaults from DispatcherProvider and BufferPools, so callers may omit them.
 */
@Suppress("UNUSED_PARAMETER")
public fun InputStream.toByteArrayChannel(
    context: CoroutineContext = DispatcherProvider.defaultDispatcher(),
    pool: ObjectPool<ByteArray> = BufferPools.byteArrayPool(),
): ByteReadChannel = RawSourceChannel(asSource(), context)
