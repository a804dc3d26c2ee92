/*
 * Builds an optional ValueHolder7 from an item and constraints, and NullFactory always returns
 * null.
 */
package unnamed

internal fun interface ValueFactory {
    fun create(item: TypedItem, constraints: Constraints): ValueHolder7<*>?

    object NullFactory : ValueFactory {
        override fun create(item: TypedItem, constraints: Constraints): ValueHolder7<*>? =
            null
    }
}
