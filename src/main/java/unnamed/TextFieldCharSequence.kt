/*
 * Text field state that acts as a CharSequence over its text. It carries a selection, an optional
 * IME composition, an optional highlight offset mapping and optional style lists. The constructor
 * clamps every range to the text length. Equality and hashing compare the text by content plus the
 * state fields, and all CharSequence calls go to the wrapped text.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldTextStylesImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn

internal class TextFieldCharSequence
/**
 * @param text         The text of the TextField.
 *
 * @param selection    The selection range, kept inside the text bounds. Could be collapsed.
 * @param composition  The ongoing IME composition range. null if there is no composition.
 * @param textStyles [TextFieldTextStylesImpl] of the TextField
 */
constructor(
    text: CharSequence = "",
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null,
    offsetMapping: ValuePair<TextHighlightType, TextRange>? = null,
    val spanStyles: List<AnnotatedString.Range<AnnotatedString.Annotation>>? = null,
    val paragraphStyles: List<AnnotatedString.Range<AnnotatedString.Annotation>>? = null,
    val textStyles: TextFieldTextStylesImpl? = null
) : CharSequence {
    // Unwraps a nested TextFieldCharSequence to its text so wrappers don't stack. The clamping
    // below reads the constructor parameter, whose length is the same either way.
    val text = if (text is TextFieldCharSequence) text.text else text
    // coerceIn clamps both ends into 0..length; for example, a selection of 3..10 on 5-character
    // text becomes 3..5.
    val selection = selection.coerceIn(0, text.length)
    val composition = composition?.coerceIn(0, text.length)
    // Only the range half of the pair is clamped. copy keeps the highlight type as it was.
    val offsetMapping: ValuePair<TextHighlightType, TextRange>? = offsetMapping?.copy(
        second = offsetMapping.second.coerceIn(0, text.length)
    )

    override val length: Int
        get() = text.length

    fun hasNoMapping() = offsetMapping == null

    fun hasSameTextContentWith(other: CharSequence) = text.contentEquals(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as TextFieldCharSequence

        // paragraphStyles is not compared here and is also left out of hashCode, so equals and
        // hashCode stay consistent with each other.
        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (offsetMapping != other.offsetMapping) return false
        if (spanStyles != other.spanStyles) return false
        // Text is compared by characters, so a String and another CharSequence holding the same
        // characters count as equal.
        if (!hasSameTextContentWith(other.text)) return false
        if (textStyles != other.textStyles) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the text through toString, so CharSequence types with equal content hash alike,
        // matching the contentEquals check in equals.
        var result = text.toString().hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        result = 31 * result + (offsetMapping?.hashCode() ?: 0)
        result = 31 * result + (spanStyles?.hashCode() ?: 0)
        result = 31 * result + (textStyles?.hashCode() ?: 0)
        return result
    }

    // Returns only the characters; selection, composition and styles are left out.
    override fun toString() = text.toString()

    // Index checks and exceptions are those of the wrapped text, and offsets are not shifted.
    override fun get(index: Int): Char {
        return text[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    // Passes the text and the given offsets unchanged to CharArrays.copyChars.
    fun copyChars(dest: CharArray, destOffset: Int, srcStartIndex: Int, srcEndIndex: Int) {
        CharArrays.copyChars(text, dest, destOffset, srcStartIndex, srcEndIndex)
    }
}
