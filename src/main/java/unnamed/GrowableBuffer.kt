/*
 * Abstract holder of a buffer whose ensureCapacity defaults to room for one more element.
 */
package unnamed

abstract class GrowableBuffer<Array>() {
    abstract fun ensureCapacity(requiredCapacity: Int = capacity + 1)
    abstract val buffer: Array
    abstract val capacity: Int
}
