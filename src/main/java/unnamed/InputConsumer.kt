package unnamed

/** An object that can consume chunks of input sequences. */
public fun interface InputConsumer<out Output> {
    /**
     * Consumes a piece of [input] at the given [startIndex].
     */
    public fun consume(storage: @UnsafeVariance Output, input: CharSequence, startIndex: Int): Any?
}
