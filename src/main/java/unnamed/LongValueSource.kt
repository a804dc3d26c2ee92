package unnamed

/**
 * A [ValueHolder] of [Long] that also exposes its value unboxed as [longValue].
 */
internal interface LongValueSource : ValueHolder<Long> {
    /**
     * Lets callers read the held value as a primitive Long.
     */
    val longValue: Long
}
