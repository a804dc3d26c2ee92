/*
 * A mutable holder for one value, which starts as null.
 */
package unnamed

internal class ValueHolder<T : Any> {
    var value: T? = null
}
