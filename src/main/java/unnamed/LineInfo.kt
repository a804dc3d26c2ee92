/*
 * Groups a line number, offset, length and repeat flag as read-only values with no behavior.
 */
package unnamed

class LineInfo(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val isRepeatable: Boolean
)
