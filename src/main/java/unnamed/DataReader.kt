package unnamed

/**
 * Reads data from underlying data source.
 */
interface DataReader<out T> : CloseableHandle {

    /**
     * Reads data from underlying data source.
     *
     * @return resolved data.
     */
    suspend fun readData(): T
}
