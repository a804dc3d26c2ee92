package unnamed

/**
 * Reads the current data through a read scope of this store.
 */
suspend inline fun <T> ScopedStore<T>.readDataScope(): T {
    // The second scope argument is ignored; only the reader is used.
    return readScope { dataReader, _ ->
        dataReader.readData()
    }
}
