/*
 * Extension helpers for the ktor ByteWriteChannel: a deprecated close that starts flushAndClose
 * without waiting for it, and a flush that runs only when needed.
 */
package unnamed

import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.fireAndForget
import io.ktor.utils.io.rethrowCloseCauseIfNeeded
import io.ktor.utils.io.ByteWriteChannel

@Deprecated(
    "Async close is deprecated. Please consider replacing it with flushAndClose or cancel ",
    ReplaceWith("flushAndClose()"),
    DeprecationLevel.WARNING
)
fun ByteWriteChannel.closeAsync() {
    fireAndForget { flushAndClose() }
}

@OptIn(InternalAPI::class)
internal suspend fun ByteWriteChannel.flushIfNeeded() {
    // Surfaces any pending close cause before flushing.
    rethrowCloseCauseIfNeeded()

    // Flushes once at least 1 MiB is buffered
    if (autoFlush || writeBuffer.size >= 1048576) {
        flush()
    }
}
