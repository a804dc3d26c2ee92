package unnamed

/**
 * Date input format class that contains a pattern and a delimiter.
 */
data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    /**
     * Every occurrence of the delimiter is removed, e.g. "MM/dd/yyyy" with '/' gives "MMddyyyy".
     */
    val pattern: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
