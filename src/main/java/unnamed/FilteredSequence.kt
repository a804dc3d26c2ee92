/*
 * Lazily yields the items of a sequence whose predicate result equals sendWhen: true keeps matches
 * and false keeps non-matches. Each iterator looks ahead by one item. nextState records whether an
 * item is pending, and next resets it, so the following hasNext or next scans onward.
 */
package unnamed

internal class FilteredSequence<T>(
	private val sequence: Sequence<T>,
	private val sendWhen: Boolean,
	private val predicate: (T) -> Boolean
) : Sequence<T> {
	override fun iterator(): Iterator<T> = object : Iterator<T> {
		val iterator = sequence.iterator()
		var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
		var nextItem: T? = null

		private fun calcNext() {
			while (iterator.hasNext()) {
				val item = iterator.next()
				if (predicate(item)==sendWhen) {
					nextItem = item
					nextState = 1
					return
				}
			}
			nextState = 0
		}

		override fun next(): T {
			if (nextState == -1)
				calcNext()
			if (nextState == 0)
				throw NoSuchElementException()
			// The cast is unchecked because T may itself be nullable; nextState, not nextItem,
			// decides whether an item exists, so null items pass through.
			val result = nextItem as T

			// Clean next to avoid keeping reference on yielded instance
			nextItem = null
			nextState = -1
			return result
		}

		override fun hasNext(): Boolean {
			if (nextState == -1)
				calcNext()
			return nextState == 1
		}
	}
}
