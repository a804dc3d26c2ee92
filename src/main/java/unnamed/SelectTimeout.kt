package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

fun <R> SelectBuilder<R>.selectWithTimeout(
    timeout: Duration,
    block: suspend () -> R,
) {
    // Converts the duration to milliseconds so both overloads share one clause.
    selectWithTimeoutMillis(timeout.toDelayMillis(), block)
}

// Registers block as the clause selected once the timeout has elapsed.
fun <R> SelectBuilder<R>.selectWithTimeoutMillis(
    timeMillis: Long,
    block: suspend () -> R,
) {
    TimeoutSelectClause(timeMillis).createClause().invoke(block)
}
