/*
 * Accepts a new value of type T through one setter.
 */
package unnamed

interface ValueSink<T> {
    fun setValue(newValue: T)
}
