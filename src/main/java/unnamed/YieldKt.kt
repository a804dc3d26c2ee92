package unnamed

/**
 * Suspends so that other coroutines on the current dispatcher get a chance to run.
 */
suspend fun yieldSuspending() {
    // Also throws CancellationException if the calling coroutine's job is cancelled.
    kotlinx.coroutines.yield()
}
