/*
 * Declares a codec that encodes packets and decodes byte channels within a coroutine context. Only
 * decode defaults that context to EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.ktor.utils.io.ByteReadChannel

/**
 * Encodes and decodes data within a coroutine context.
 */
public interface CoroutineDecoder {
    public fun encode(source: Packet, coroutineContext: CoroutineContext): Packet

    public fun decode(
        source: ByteReadChannel,
        coroutineContext: CoroutineContext = EmptyCoroutineContext
    ): ByteReadChannel

    public fun decodeAll(
        source: ByteReadChannel,
        coroutineContext: CoroutineContext
    ): ByteReadChannel
}
