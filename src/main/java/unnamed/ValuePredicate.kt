package unnamed

/** Represents a predicate (boolean-valued function) of one argument. */
internal fun interface ValuePredicate<in T> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return `true` if the input argument matches the predicate, otherwise `false`
     */
    fun test(value: T): Boolean
}
