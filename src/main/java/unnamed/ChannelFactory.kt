/*
 * Chooses a channel implementation from the capacity and overflow values of config. For an
 * unsupported combination it reports an error and returns null.
 */
package unnamed

import io.ktor.websocket.BoundedChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

fun <T> Channel2.Builder.createChannel(
    config: io.ktor.websocket.a
): Channel2<T>? {
    return when {
        // Checked first, so a capacity of Int.MAX_VALUE ignores the overflow value entirely.
        config.c() == Int.MAX_VALUE -> Channel2<T>(capacity = Int.MAX_VALUE)
        config.d() == OverflowPolicy.SUSPEND -> Channel2<T>(
            capacity = config.c(),
            onBufferOverflow = BufferOverflow.SUSPEND
        )

        config.d() == OverflowPolicy.CLOSE -> BoundedChannel<T>(
            config.c()
        )

        else -> {
            ErrorReporter.report("Unsupported channel config.")
            null
        }
    }
}
