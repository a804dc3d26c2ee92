/*
 * Receives values through suspend calls. collect hands a Traversable's iterator to emitIterator,
 * and emit is left for single values.
 */
package unnamed

internal abstract class SuspendCollector<in T> {
    abstract suspend fun emit(value: T)

    abstract suspend fun emitIterator(iterator: Iterator<T>)

    suspend fun collect(sequence: Traversable<T>) = emitIterator(sequence.iterator())
}
