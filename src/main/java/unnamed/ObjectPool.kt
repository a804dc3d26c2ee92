package unnamed

/**
 * AutoCloseable, so it works with use { }, and close simply calls dispose.
 */
interface ObjectPool<T> : AutoCloseable {

    /**
     * Borrow object from pool.
     *
     * @return pooled object
     */
    fun borrow(): T

    /**
     * Recycle object back to pool.
     */
    fun recycle(instance: T)

    /**
     * Dispose ObjectPool.
     */
    fun dispose()

    /**
     * Alias function of [dispose]
     */
    override fun close() = dispose()
}
