package unnamed

/**
 * Immutable. EmptyMarker, compared by identity, marks an unset link, so null is a valid set link.
 * The with-methods return copies.
 */
class LinkedNode(
	private val previous: Any?, private val next: Any?
) {
	/**
	 * Linked node with neither link set.
	 */
	constructor() : this(EmptyMarker, EmptyMarker)

	/**
	 * Linked node with its previous pointer set to [previous].
	 */
	constructor(previous: Any?) : this(previous, EmptyMarker)

	fun hasNext(): Boolean = next !== EmptyMarker

	fun hasPrevious(): Boolean = previous !== EmptyMarker

	val nextNode: Any?
		get() = next

	val previousNode: Any?
		get() = previous

	/**
	 * Returns a copy of this linked node with the next link set to [newNext].
	 */
	fun withNext(newNext: Any?): LinkedNode = LinkedNode(previous, newNext)

	/**
	 * Returns a copy of this linked node with the previous link set to [newPrevious].
	 */
	fun withPrevious(newPrevious: Any?): LinkedNode = LinkedNode(newPrevious, next)
}
