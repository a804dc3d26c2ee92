/*
 * Validates the text form of a value as a number from 0 to 1000 inclusive. Null or empty input
 * counts as valid; otherwise it reports a format, minimum or maximum error.
 */
package unnamed

import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsSupplementalAreaError

class RangeValidator : ValueWrapper<Any?> {
    override fun wrapValue(value: Any?): ValidationResult<Any?> {
        val text = value?.toString().orEmpty()
        if (text.isEmpty()) {
            return ValidationResult(isValid = true)
        }
        // Example: "abc" fails to parse and gives FORMAT, "-1" gives MIN, "1000.5" gives MAX, and
        // both "0" and "1000" pass.
        val parsed = text.toDoubleOrNull() ?: return ValidationResult(
            isValid = false,
            error = OptionalFieldsSupplementalAreaError.FORMAT
        )

        return when {
            parsed < 0.0 -> ValidationResult(
                isValid = false,
                error = OptionalFieldsSupplementalAreaError.MIN
            )

            parsed > 1000.0 -> ValidationResult(
                isValid = false,
                error = OptionalFieldsSupplementalAreaError.MAX
            )

            else -> ValidationResult(isValid = true)
        }
    }

    companion object
}
