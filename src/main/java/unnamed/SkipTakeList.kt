/*
 * Sequence that also declares its own drop and take by count.
 */
package unnamed

internal interface SkipTakeList<T> : Sequence<T> {

    fun drop(n: Int): Sequence<T>
    fun take(n: Int): Sequence<T>
}
