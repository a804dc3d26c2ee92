package unnamed

import androidx.compose.ui.text.TextLayoutInput

internal class TextLayoutKey(
    val textLayoutInput: TextLayoutInput
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextLayoutKey) return false

        // Inside with, the left-hand names resolve to this key's input, and the right-hand side
        // names the other key's input explicitly.
        with(textLayoutInput) {
            if (text != other.textLayoutInput.text) return false
            if (!style.I(other.textLayoutInput.style)) return false
            if (placeholders != other.textLayoutInput.placeholders) return false
            if (maxLines != other.textLayoutInput.maxLines) return false
            if (softWrap != other.textLayoutInput.softWrap) return false
            if (overflow != other.textLayoutInput.overflow) return false
            if (density != other.textLayoutInput.density) return false
            if (layoutDirection != other.textLayoutInput.layoutDirection) return false
            if (fontFamilyResolver != other.textLayoutInput.fontFamilyResolver) return false
            if (constraints != other.textLayoutInput.constraints) return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        with(textLayoutInput) {
            result = text.hashCode()
            result = 31 * result + style.J()
            result = 31 * result + placeholders.hashCode()
            // maxLines is already an Int, so it is added without a hashCode call.
            result = 31 * result + maxLines
            result = 31 * result + softWrap.hashCode()
            result = 31 * result + overflow.hashCode()
            result = 31 * result + density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + fontFamilyResolver.hashCode()
            result = 31 * result + constraints.hashCode()
        }
        return result
    }
}
