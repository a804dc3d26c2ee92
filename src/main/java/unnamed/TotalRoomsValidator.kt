/*
 * Validates a total-rooms entry into a ValidationResult, attaching an
 * OptionalFieldsTotalRoomsError when the entry is invalid. Commas become decimal points. The text
 * is then checked in order for emptiness, a numeric parse, the range 1 to 99, and one or two
 * digits with an optional .0 or .5.
 */
package unnamed

import kotlin.text.Regex

import se.torlenor.android.feature.optionalfields.ui.OptionalFieldsTotalRoomsError

class TotalRoomsValidator: ValueWrapper<OptionalFieldsTotalRoomsError> {
    override fun wrapValue(value: Any?): ValidationResult<Any> {
        val totalRoomsNumber =
            value?.toString()?.replace(",", ".").orEmpty()

        return when {
            // A null value becomes empty text, so it reports REQUIRED.
            totalRoomsNumber.isEmpty() -> ValidationResult(false, OptionalFieldsTotalRoomsError.REQUIRED)
            else -> {
                val totalRoomsNumberBdb = totalRoomsNumber.toFloatOrNull()
                when {
                    totalRoomsNumberBdb != null  -> {
                        when  {
                            // The range checks run before the pattern check. So 100 gives MAX and
                            // 0.5 gives MIN, while 2.3 or 1e1 parse within range but fail as
                            // FORMAT. Input 2,5 becomes 2.5 and passes.
                            totalRoomsNumberBdb > 99 ->  ValidationResult(false, OptionalFieldsTotalRoomsError.MAX)
                            totalRoomsNumberBdb < 1 -> ValidationResult(false, OptionalFieldsTotalRoomsError.MIN)
                            !ROOMS_PATTERN.matches(totalRoomsNumber) -> ValidationResult(false, OptionalFieldsTotalRoomsError.FORMAT)
                            else -> ValidationResult(true)
                        }
                    }
                    else -> ValidationResult(false, OptionalFieldsTotalRoomsError.FORMAT)
                }
            }
        }
    }

    private companion object {
        val ROOMS_PATTERN =  Regex(pattern = """^\d{1,2}(\.0|\.5)?$""")
    }
}
