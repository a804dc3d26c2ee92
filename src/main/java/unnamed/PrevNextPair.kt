package unnamed

/** Pair of a previous and a next value; [UnsetValue] marks a value that is not set. */
class PrevNextPair(val previous: Any?, val next: Any?) {
    /**
     * Uses an identity check against UnsetValue, so a null previous still counts as set.
     */
    val hasPrevious: Boolean
        get() = previous !== UnsetValue

    val hasNext: Boolean
        get() = next !== UnsetValue

    constructor() : this(UnsetValue, UnsetValue)

    constructor(previous: Any?) : this(previous, UnsetValue)

    /**
     * Returns a new pair and leaves this one unchanged.
     */
    fun withNext(newNext: Any?): PrevNextPair {
        return PrevNextPair(previous, newNext)
    }

    fun withPrevious(newPrevious: Any?): PrevNextPair {
        return PrevNextPair(newPrevious, next)
    }
}
