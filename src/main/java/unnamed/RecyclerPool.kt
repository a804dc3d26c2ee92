/*
 * Pool base class with no-op dispose and recycle; close defers to ObjectPool.
 */
package unnamed

abstract class RecyclerPool<T : Any> : ObjectPool<T> {

    override fun close() {
        super.close()
    }

    override fun dispose() {
        // no-op
    }

    override fun recycle(instance: T) {
        // no-op
    }
}
