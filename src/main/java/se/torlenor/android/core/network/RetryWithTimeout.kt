package se.torlenor.android.core.network

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] up to [retryCount] times, each attempt limited to [timeout]. An attempt fails when
 * it throws or times out; the next one starts at once. The last attempt's failure is rethrown.
 */
suspend fun <T> retryWithTimeout(retryCount: Int, timeout: Duration, block: suspend () -> T): T {
    repeat(retryCount - 1) {
        try {
            return withTimeout(timeout) { block() }
        } catch (e: TimeoutCancellationException) {
            // timed out: try again
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // failed: try again
        }
    }
    return withTimeout(timeout) { block() }
}
