/*
 * Accepts blank or non-negative integer text. A negative number is reported as MIN, and text that
 * is not an integer is reported as FORMAT.
 */
package unnamed

import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsMonthlyFeeError

internal class MonthlyFeeValidator : ValueWrapper<Any> {
    override fun wrapValue(value: Any?): ValidationResult<Any> {
        val v = value?.toString() ?: ""

        // Null has already become the empty string, so null input also passes.
        if (v.isEmpty()) return ValidationResult(true)

        // For example, "-5" yields MIN and "1.5" yields FORMAT, because toIntOrNull rejects
        // decimals.
        return v.toIntOrNull()?.let {
            if (it < 0) {
                ValidationResult(false, OptionalFieldsMonthlyFeeError.MIN)
            } else ValidationResult(true)
        } ?: ValidationResult(false, OptionalFieldsMonthlyFeeError.FORMAT)
    }
}
