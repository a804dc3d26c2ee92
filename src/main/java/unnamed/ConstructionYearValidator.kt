/*
 * Validates an optional construction year: empty input is valid, otherwise the text must parse as
 * an integer between 1100 and the current year inclusive.
 */
package unnamed

import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsConstructionYearError
import java.util.Calendar

class ConstructionYearValidator : ValueWrapper<Any> {
    /**
     * Created once per validator, so the upper bound is the year at construction time, not at each
     * call.
     */
    private val calendar = Calendar.getInstance()

    override fun wrapValue(value: Any?): ValidationResult<Any> {
        // Null becomes the empty string and is accepted; other values go through toString, so
        // input such as " 1990" or "19.5" fails with FORMAT.
        val valueString = value?.toString() ?: ""
        when {
            valueString.isEmpty() -> return ValidationResult(isValid = true)
            else -> valueString
                .toIntOrNull()
                ?.run {
                    return when {
                        this < 1100 ->
                            ValidationResult(
                                isValid = false,
                                error = OptionalFieldsConstructionYearError.MIN
                            )

                        this > calendar.get(Calendar.YEAR) ->
                            ValidationResult(
                                isValid = false,
                                error = OptionalFieldsConstructionYearError.MAX
                            )

                        else ->
                            ValidationResult(isValid = true)
                    }
                } ?: return ValidationResult(
                isValid = false,
                error = OptionalFieldsConstructionYearError.FORMAT
            )
        }
    }

    companion object
}
