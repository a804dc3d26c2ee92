/*
 * Builds nonce strings of a requested length from ktor's shared nonce channel, reading without
 * blocking first and blocking for more chunks when needed.
 */
package unnamed

import io.ktor.util.ensureNonceGeneratorRunning
import io.ktor.util.nonceChannel
import kotlinx.coroutines.runBlocking

public suspend fun nonce(initial: CharSequence?, size: Int): String = nonceStringBuilder(initial, size)

public fun nonce(size: Int): String {
    val instant = nonceChannel.tryReceive().getOrNull()
    if (instant != null && instant.length >= size) {
        return instant.substring(0, size)
    }

    ensureNonceGeneratorRunning()

    return runBlocking {
        // Up to 32 characters come from one chunk; longer sizes keep the chunk already taken and
        // append more.
        if (size <= 32) {
            nonceChannel.receive().substring(0, size)
        } else {
            nonce(instant, size)
        }
    }
}

public fun nonceOrDefault(size: Int = 32): String = io.ktor.util.b.c(size)

private suspend fun nonceStringBuilder(
    initial: CharSequence?,
    size: Int
): String {
    val sb = StringBuilder(size)
    if (initial != null) {
        sb.append(initial)
    }

    // Appends only what is missing: size 40 holding 32 takes 8 characters.
    while (size > sb.length) {
        val chunk = nonceChannel.receive()
        sb.append(chunk, 0, (size - sb.length).coerceAtMost(chunk.length))
    }

    return sb.toString().substring(0, size)
}
