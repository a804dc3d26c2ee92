/*
 * Contract for turning any value, including null, into a ValidationResult.
 */
package unnamed

interface ValueWrapper<T> {
    fun wrapValue(value: Any?): ValidationResult<*>
}
