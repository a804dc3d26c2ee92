/*
 * A fun interface, so a lambda can receive values through onChanged.
 */
package unnamed

fun interface ValueObserver<T> {
    fun onChanged(value: T)
}
