/*
 * An editing command that inserts text into an EditingBuffer, then moves the cursor relative to
 * the inserted text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditingBuffer

class CommitTextCommand(
    val annotatedText: AnnotatedString,
    val newCursorPosition: Int,
) : TextEditOperation {

    constructor(
        text: String,
        newCursorPosition: Int
    ) : this(AnnotatedString(text), newCursorPosition)

    val text: String get() = annotatedText.text

    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text)
        }

        // With the cursor after the inserted text, a positive value counts from its end: 1 leaves
        // the cursor just after the text. Zero or a negative value counts from its start:
        // inserting "abc" at 5 with 0 gives 8 - 3 = 5, before "a".
        val newCursor = newCursorPosition
        val cursor = buffer.cursor
        val newPosition = if (newCursor > 0) {
            cursor + (newCursor - 1)
        } else {
            cursor + newCursor - text.length
        }
        // Clamping keeps far-off requests inside the buffer, so a result of -100 becomes 0.
        buffer.cursor = newPosition.coerceIn(0, buffer.length)
    }

    /**
     * Equality and hashing use only the plain text, so commands that differ only in annotations
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        if (text != other.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text}', newCursorPosition=${newCursorPosition})"
}
