package unnamed

/**
 * Immutable entry of a doubly-linked chain. It holds:
 * - the current value
 * - the link to the previous entry, or [NoLink] if there is none
 * - the link to the next entry, or [NoLink] if there is none
 */
internal class LinkedValue<V : Any>(
    val value: V,
    val previous: Any? = NoLink,
    val next: Any? = NoLink,
) {
    /**
     * Compared by identity, so any link other than `NoLink`, even null, counts as present.
     */
    fun wasConsumed(): Boolean = next !== NoLink
    fun isReserve(): Boolean = previous !== NoLink

    /**
     * Each copy replaces one field and keeps the others; an entry is never changed in place.
     */
    fun withNext(newNext: Any?) = LinkedValue(value, previous, newNext)
    fun withPrevious(newPrevious: Any?) = LinkedValue(value, newPrevious, next)
    fun withValue(newValue: V) = LinkedValue(newValue, previous, next)
}
