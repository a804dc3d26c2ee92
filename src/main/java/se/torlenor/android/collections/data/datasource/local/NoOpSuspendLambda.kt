package se.torlenor.android.collections.data.datasource.local

/**
 * Suspend lambda that does nothing when invoked.
 */
internal class NoOpSuspendLambda : suspend () -> Unit {
    /**
     * Returns at once without suspending, for callers that need no action.
     */
    override suspend fun invoke() = Unit
}
