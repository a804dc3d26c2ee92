/*
 * Generic supplier interface returning a value of type T.
 */
package unnamed

interface Provider3<T> {
    fun get(): T
}
