package se.torlenor.android.collections.data.datasource.local

/**
 * Suspend lambda that does nothing when invoked.
 */
internal class ResetSuspendLambda : suspend () -> Unit {
    /**
     * Returns at once without suspending and touches no state when invoked.
     */
    override suspend fun invoke() = Unit
}
