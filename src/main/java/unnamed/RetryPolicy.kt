/*
 * Runs a caller's block with exponential backoff until maxRetryAttempt runs out, then tells the
 * block no retry is left.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.delay

internal class RetryPolicy(
    val maxRetryAttempt: Int = 5,
    private val baseDelayInMs: Int = 1000,
    private val factor: Double = 2.0,
) {
    private var attemptCounter: AtomicInteger = AtomicInteger(0)

    suspend fun invokeWithRetry(block: (canRetry: Boolean) -> Unit) {
        when {
            // Nothing we can do when no retry attempts are left
            canRetry().not() -> block(false)

            // Retry after the backoff delay
            else -> {
                // The delay grows with the attempt count: with defaults, attempts 0, 1, 2 wait
                // 1000, 2000, 4000 ms.
                val delayMs = nextDelay()
                delay(delayMs)
                block(true)
                // The count rises only after the block returns, so the next call waits longer.
                attemptCounter.incrementAndGet()
            }
        }
    }

    private fun canRetry(): Boolean = attemptCounter.get() < maxRetryAttempt

    private fun nextDelay(): Long = (baseDelayInMs * factor.pow(attemptCounter.get())).toLong()

    fun maxDelay(): Long {
        val maxExponent = maxRetryAttempt + 1
        // With defaults the exponent is 6, giving 64000 ms, which the 60000 ms cap below lowers to
        // 60000.
        val maxDelay = baseDelayInMs * factor.pow(maxExponent).toInt()

        val maxDelayMs = 60000
        return maxDelayMs.coerceAtMost(maxDelay).toLong()
    }

    fun reset() {
        attemptCounter.set(0)
    }
    
    companion object
}
