/*
 * Reports whether a check passed, with an optional error of any type that is null by default.
 */
package unnamed

data class ValidationResult<T>(
    val isValid: Boolean,
    val error: T? = null
)
