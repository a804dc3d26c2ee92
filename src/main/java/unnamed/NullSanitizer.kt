package unnamed

/**
 * Discards the given value and always returns null.
 */
object NullSanitizer {
    /**
     * The inferred return type is Nothing?, so the result is always null.
     */
    fun sanitize(value: Any?) = null
}
