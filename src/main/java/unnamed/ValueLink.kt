/*
 * Immutable chain node holding a value and untyped previous and next links, where the EndOfChain
 * marker, compared by identity, means no neighbour; the with methods return changed copies.
 */
package unnamed

internal class ValueLink<V>(
    val value: V,
    val previous: Any?,
    val next: Any?
) {
    constructor(value: V) : this(value, EndOfChain, EndOfChain)
    constructor(value: V, previous: Any?) : this(value, previous, EndOfChain)

    val hasPrevious: Boolean get() = previous !== EndOfChain
    val hasNext: Boolean get() = next !== EndOfChain

    fun withNext(newNext: Any?) = ValueLink(value, previous, newNext)
    fun withPrevious(newPrevious: Any?) = ValueLink(value, newPrevious, next)
    fun withValue(newValue: V) = ValueLink(newValue, previous, next)
}
