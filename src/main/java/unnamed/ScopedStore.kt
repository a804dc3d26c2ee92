package unnamed

/**
 * Store whose data is accessed through read and write scopes.
 */
interface ScopedStore<T> : CloseableHandle {
    /**
     * Exposes the current coordinator that is attached to this store.
     */
    val coordinator: Coordinator

    /**
     * Runs [block] in a read scope and returns its result.
     */
    suspend fun <R> readScope(block: suspend (DataReader<T>, Boolean) -> R): R
    /**
     * Runs [block] in a write scope.
     */
    suspend fun writeScope(block: suspend DataWriter2<T>.() -> Unit)
}
