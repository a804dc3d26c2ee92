/*
 * Validates an optional land-area entry, where a blank value is accepted.
 */
package unnamed

import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsLandAreaError

class OptionalFieldsLandAreaValidator : ValueWrapper<Any> {
    override fun wrapValue(value: Any?): ValidationResult<Any> {
        val str = value?.toString() ?: ""
        if (str.isEmpty()) {
            return ValidationResult(true)
        }
        // Example cases: null or "" passes, "12" passes, "0" or "-5" fails with MIN, and "12.5",
        // "abc" or " 5" fails with FORMAT.
        val i = str.toIntOrNull()
        return when {
            i != null -> when {
                i < 1 -> ValidationResult(false, OptionalFieldsLandAreaError.MIN)
                else -> ValidationResult(true)
            }
            else -> ValidationResult(false, OptionalFieldsLandAreaError.FORMAT)
        }
    }

    companion object
}
