/*
 * Shows a mutable list in reverse order without copying it. Reads, writes, inserts and removals
 * map their index onto the backing list, which stays the only store, so a change made through
 * either list shows in both.
 */
package unnamed

/**
 * A [MutableList] which reverses the order of elements from a backing list.
 */
internal class ReversedList<T>(
  private val delegate: MutableList<T>,
) : AbstractMutableList<T>() {

  /**
   * Insertion takes a gap position, not an element index: with size 3, add(0, x) becomes
   * delegate.add(3, x), which puts x last in the backing list and first here.
   */
  override fun add(index: Int, element: T) {
    delegate.add(reversePositionIndex(index), element)
  }

  override fun clear() {
    delegate.clear()
  }

  override fun get(index: Int): T = delegate[reverseElementIndex(index)]

  override val size: Int get() = delegate.size

  override fun iterator(): MutableIterator<T> = listIterator(0)

  override fun listIterator(): MutableListIterator<T> = listIterator(0)

  override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))

  override fun set(index: Int, element: T): T =
    delegate.set(reverseElementIndex(index), element)

  override fun listIterator(index: Int): MutableListIterator<T> =
    object : MutableListIterator<T> {

      private val backingListIterator =
        delegate.listIterator(reversePositionIndex(index))

      // Moving forward here moves backward in the backing list, so next and previous, and hasNext
      // and hasPrevious, trade places.
      override fun hasNext(): Boolean = backingListIterator.hasPrevious()

      override fun hasPrevious(): Boolean = backingListIterator.hasNext()

      override fun next(): T = backingListIterator.previous()

      override fun nextIndex(): Int = reverseIteratorIndex(backingListIterator.previousIndex())

      override fun previous(): T = backingListIterator.next()

      override fun previousIndex(): Int = reverseIteratorIndex(backingListIterator.nextIndex())

      override fun add(element: T) {
        backingListIterator.add(element)
        // Previous must return the newly added element.
        backingListIterator.previous()
      }

      override fun remove() {
        backingListIterator.remove()
      }

      override fun set(element: T) {
        backingListIterator.set(element)
      }
    }

  /**
   * Element index i maps to size - 1 - i; with size 4, index 0 maps to 3 and index 3 maps to 0.
   */
  private inline fun reverseElementIndex(index: Int): Int = size - index - 1

  private inline fun reverseIteratorIndex(index: Int) = reverseElementIndex(index)

  /**
   * Gap positions run from 0 to size, so position p maps to size - p.
   */
  private inline fun reversePositionIndex(index: Int) = size - index
}
