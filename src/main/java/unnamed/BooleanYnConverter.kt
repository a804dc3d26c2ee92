package unnamed

/**
 * Converts between Kotlin Boolean and Y/N characters.
 */
object BooleanYnConverter {

    /**
     * Converts Boolean to Y/N character.
     * @param value The boolean value to convert
     * @return 'Y' for true, 'N' for false
     */
    @JvmStatic
    fun booleanToChar(value: Boolean): Char {
        // The output is always uppercase, so charToBoolean(booleanToChar(x)) returns x.
        return booleanToYesNoChar(value)
    }

    /**
     * Converts Y/N character to Boolean.
     * @param value The character to convert
     * @return true for 'Y'/'y', false for 'N'/'n', null for any other value
     */
    @JvmStatic
    fun charToBoolean(value: Char): Boolean? {
        // Any character other than Y, y, N or n gives null, not false.
        return yesNoCharToBoolean(value)
    }

    /**
     * Converts Boolean to Y/N character.
     */
    private fun booleanToYesNoChar(value: Boolean): Char {
        return if (value) 'Y' else 'N'
    }

    /**
     * Converts Y/N character to Boolean.
     * Supports both uppercase and lowercase variants.
     */
    private fun yesNoCharToBoolean(value: Char): Boolean? {
        return when (value) {
            'Y', 'y' -> true
            'N', 'n' -> false
            else -> null
        }
    }
}
