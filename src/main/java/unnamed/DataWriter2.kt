package unnamed

/**
 * Every writer is also a DataReader. writeData suspends, so callers must be inside a coroutine.
 */
interface DataWriter2<T> : DataReader<T> {
    /**
     * Called to update the [value]
     */
    suspend fun writeData(value: T)
}
