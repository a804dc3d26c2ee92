/*
 * An empty list whose iterator yields nothing; drop and take return this object.
 */
package unnamed

/**
 * Represents an empty [SkipTakeList]
 */
object EmptyItems : Traversable, SkipTakeList {
	override fun iterator(): Iterator<Nothing> = EmptyItemIterator
	override fun drop(n: Int): EmptyItems = this
	override fun take(n: Int): EmptyItems = this
}
