package unnamed

/**
 * Wraps any value, including null, in a ValidationResult.
 */
internal interface ValueWrapper<T> {
    fun wrapValue(value: Any?): ValidationResult<Any?>
}
