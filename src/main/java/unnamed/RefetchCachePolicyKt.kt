package unnamed

/**
 * Reads the flag element from the execution context and treats a missing element as true.
 */
internal fun ExecutionOptions.refetchOnlyIfCached(): Boolean = executionContext[FlagContextElement3]?.enabled ?: true
