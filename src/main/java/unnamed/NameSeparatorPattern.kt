/*
 * Shares one compiled regex that matches a single space, colon, period or comma.
 */
package unnamed

private val SEPARATOR_PATTERN = "[ :.,]".toRegex()

val separatorPattern get() = SEPARATOR_PATTERN
