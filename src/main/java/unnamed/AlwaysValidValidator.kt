package unnamed

/**
 * A value validator which always considers its input valid.
 */
class AlwaysValidValidator : ValueWrapper<Any?> {
    override fun wrapValue(value: Any?): ValidationResult<Any?> {
        // The input, including null, is never inspected. The result is always valid.
        return ValidationResult(true)
    }
}
