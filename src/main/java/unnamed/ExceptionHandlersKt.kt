/*
 * Defines two error handlers that do nothing, a thrower for when a handler is registered a second
 * time, and a helper that fills a ByteBuffer from a source and flips it.
 */
package unnamed

import io.ktor.utils.io.core.readFully
import java.nio.ByteBuffer
import kotlinx.io.Source as PacketWriter

private val ignoreHandler = ::ignoreError

private val successHandler = ::handleSuccess

private fun ignoreError(error: Throwable): Unit = Unit

private fun handleSuccess(error: Throwable): Unit = Unit

/**
 * The message is chosen by identity against successHandler, so only that exact reference gets the
 * success wording.
 */
private fun throwDuplicateHandler(handler: (Throwable) -> Unit): Unit = throw IllegalStateException(
        if (handler === successHandler) {
            "Another handler was already registered and successfully invoked"
        } else {
            "Another handler was already registered: $handler"
        }
)

private fun PacketWriter.readFullyAndFlip(buffer: ByteBuffer) {
    readFully(buffer)
    // Flipping sets the limit to the bytes written and the position to zero, so callers read
    // exactly what was filled.
    buffer.flip()
}
