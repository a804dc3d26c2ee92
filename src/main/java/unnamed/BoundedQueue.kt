/*
 * Wraps a Deque and caps it at maxSize elements (negative sizes become 0) by polling from the head
 * before adding at the tail. add goes through offer, so a full queue evicts its oldest element
 * instead of rejecting the new one. Reads and removals pass straight to the deque.
 */
package unnamed

import java.util.Deque
import java.util.Queue
import kotlin.math.max

class BoundedQueue<T>(
	maxSize: Int,
	private val delegate: Deque<T>
) : Queue<T> {

	private val maxSize = max(0, maxSize)
	private val delegateSize get() = delegate.size

	override val size: Int
		get() = delegateSize

	override fun add(element: T): Boolean {
		return offer(element)
	}

	override fun addAll(elements: Collection<T>): Boolean {
		if (maxSize == 0) return false
		// A batch of at least maxSize elements replaces everything with its last maxSize items:
		// with maxSize 3 and five elements, the deque is cleared and indices 2 to 4 are kept.
		return if (elements.size >= maxSize) {
			clear()
			elements.forEachIndexed { index, e ->
				if (index >= elements.size - maxSize) delegate.add(e)
			}
			true
		} else {
			val spaceRemaining = maxSize - delegateSize
			// With maxSize 5, size 4 and three new elements, space is 1 and diff is 2, so the two
			// oldest are polled; a negative diff polls nothing.
			val diff = elements.size - spaceRemaining

			repeat(diff) {
				delegate.poll()
			}

			delegate.addAll(elements)
		}
	}

	override fun clear() = delegate.clear()

	override fun contains(element: T) = delegate.contains(element)

	override fun containsAll(elements: Collection<T>) = delegate.containsAll(elements)

	fun peekLast() = delegate.peekLast()

	override fun element(): T = delegate.element()

	override fun isEmpty() = delegate.isEmpty()

	override fun iterator() = delegate.iterator()

	override fun offer(element: T): Boolean {
		if (maxSize == 0) return false
		if (delegateSize >= maxSize) delegate.poll()

		return delegate.offer(element)
	}

	override fun peek(): T? = delegate.peek()

	override fun poll(): T? = delegate.poll()

	override fun remove(): T = delegate.remove()

	override fun remove(element: T) = delegate.remove(element)

	override fun removeAll(elements: Collection<T>) = delegate.removeAll(elements)

	override fun retainAll(elements: Collection<T>) = delegate.retainAll(elements)
}
