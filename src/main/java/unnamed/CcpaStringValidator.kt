/*
 * Accepts only "1" followed by three characters, each n, y (either case) or -.
 */
package unnamed

object CcpaStringValidator {

    private val CCPA_PATTERN: Regex = Regex("^[1][nNyY-][nNyY-][nNyY-]$")

    fun isValid(ccpaString: String): Boolean {
        return ccpaString.matches(CCPA_PATTERN)
    }
}
