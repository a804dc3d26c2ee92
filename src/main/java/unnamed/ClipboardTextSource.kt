package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * A source of clipboard text.
 */
@Deprecated(
    message = "Use Clipboard instead, which supports suspend functions.",
    replaceWith = ReplaceWith("Clipboard", "androidx.compose.ui.platform.Clipboard")
)
/**
 * Implementers supply only text; hasText is false for both null and empty text.
 */
interface ClipboardTextSource {
    /**
     * The current text, or null if there is none.
     */
    val text: AnnotatedString?

    /**
     * Returns true if [text] is not null and is not empty, otherwise false.
     */
    fun hasText() = text.isNullOrEmpty().not()
}
