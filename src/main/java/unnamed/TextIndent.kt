package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Indentation of the first line of a paragraph and of the remaining lines of that paragraph.
class TextIndent(
    val firstLine: TextUnit = 0.sp,
    val restLine: TextUnit = 0.sp
) {
    /**
     * Two indents are equal exactly when both firstLine and restLine match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        if (firstLine != other.firstLine) return false
        if (restLine != other.restLine) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal indents always share a hash code.
     */
    override fun hashCode(): Int {
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }

    companion object {
        /**
         * Text indent with no indentation on any line.
         */
        val Default: TextIndent = TextIndent()
    }

}
