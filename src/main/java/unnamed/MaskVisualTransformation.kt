/*
 * Replaces every character of the shown text with maskChar, a bullet by default, keeping the
 * length unchanged. Because offsets therefore map one to one, the identity mapping fits. Equality
 * and hash depend only on maskChar.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class MaskVisualTransformation(val maskChar: Char = Typography.bullet) : TextFilter {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskVisualTransformation) return false

        return maskChar == other.maskChar
    }
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(
            text = AnnotatedString(maskChar.toString().repeat(text.text.length)),
            offsetMapping = OffsetMapping.Companion.identity
        )
    override fun hashCode(): Int = maskChar.hashCode()
}
