/*
 * Abstract contract for values looked up by Class, with a clear operation.
 */
package unnamed

internal abstract class ClassKeyedCache<V : Any> {
    abstract operator fun get(key: Class<*>): V?
    abstract fun clear()
}
