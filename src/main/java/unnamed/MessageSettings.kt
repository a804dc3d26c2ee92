/*
 * Describes how a message text is styled: font, size in sp, alignment, text and link colors, and
 * link underlining. Each setting is optional and null by default. Equality, hashing and the string
 * form are hand-written and each cover all six fields, so instances with the same settings compare
 * and hash alike.
 */
package unnamed

import android.graphics.Typeface
import android.view.View.TextAlignment

class MessageSettings(
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val alignment: TextAlignment? = null,
    val textColor: Int? = null,
    val linkTextColor: Int? = null,
    val underlineLink: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageSettings) return false

        if (font != other.font) return false
        if (textSizeInSp != other.textSizeInSp) return false
        if (alignment != other.alignment) return false
        if (textColor != other.textColor) return false
        if (linkTextColor != other.linkTextColor) return false
        if (underlineLink != other.underlineLink) return false

        return true
    }

    /**
     * Null fields add 0 at their step, and the 31 multiplier makes the result depend on field
     * order. For example, with only textColor set to 1, the last three steps give 1, then 31, then
     * 961.
     */
    override fun hashCode(): Int {
        var result = font?.hashCode() ?: 0
        result = 31 * result + (textSizeInSp?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (linkTextColor?.hashCode() ?: 0)
        result = 31 * result + (underlineLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageSettings(font=$font, " +
                "textSizeInSp=$textSizeInSp, " +
                "alignment=$alignment, " +
                "textColor=$textColor, " +
                "linkTextColor=$linkTextColor, " +
                "underlineLink=$underlineLink)"
    }
}
