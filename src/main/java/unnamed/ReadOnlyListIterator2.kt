/*
 * Base for list iterators over read-only data. It keeps a cursor index and size, answers the
 * position queries from them, and rejects add, remove and set with UnsupportedOperationException.
 * Subclasses supply next and previous and can call the ensure checks first.
 */
package unnamed
import io.reactivex.exceptions.Exceptions

/**
 * index is the position next() would return, so previousIndex at index 0 is -1.
 */
internal abstract class ReadOnlyListIterator2<E>(var index: Int, var size: Int) : MutableListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    fun ensureHasNext() {
        if (hasNext()) {
            return
        }
        Exceptions.fail()
    }

    fun ensureHasPrevious() {
        if (hasPrevious()) {
            return
        }
        Exceptions.fail()
    }

    override fun add(element: @UnsafeVariance E) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun set(element: @UnsafeVariance E) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
