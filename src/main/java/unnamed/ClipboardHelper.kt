package unnamed

import android.content.ClipData
import androidx.compose.foundation.internal.convertToAnnotatedString
import androidx.compose.foundation.internal.convertToCharSequence
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.JvmStatic

/**
 * Utility class for copying from and pasting to clipboard
 */
object ClipboardHelper {
    /**
     * Reads only the clip description, so the clip content itself is never fetched.
     */
    @JvmStatic
    fun clipboardHasText(clipboard: PlatformClipboard): Boolean {
        // No primary clip counts as no text; any text subtype such as text/html matches.
        return clipboard.nativeClipboard
            .primaryClipDescription
            ?.hasMimeType("text/*") ?: false
    }

    /**
     * Creates the appropriate [ClipboardEntry] by wrapping the given [text].
     **/
    @JvmStatic
    fun toClipEntry(
        text: AnnotatedString?
    ): ClipboardEntry? {
        // A null text gives a null entry, so callers can pass nullable text straight through.
        text ?: return null

        // The clip always carries the label "plain text", whatever the text holds.
        return ClipboardEntry(
            ClipData.newPlainText(
                "plain text",
                text.convertToCharSequence()
            )
        )
    }

    /**
     * Checks if the given [ClipboardEntry] contains text.
     *
     * @return true if given [ClipboardEntry] has text. false otherwise, or if [ClipboardEntry] is null.
     **/
    @JvmStatic
    fun clipEntryHasText(clipEntry: ClipboardEntry?): Boolean {
        // A null entry counts as having no text.
        clipEntry ?: return false

        // Checks the entry's own description, not what the system clipboard currently holds.
        return clipEntry
            .clipData.description.hasMimeType("text/*")
    }

    /**
     * Gets the plain text of the first item of the given [ClipboardEntry].
     */
    @JvmStatic
    fun getPlainText(clipEntry: ClipboardEntry): String? = clipEntry
        .clipData.getItemAt(0)
        ?.text
        ?.toString()

    /**
     * Gets the text of the first item of the given [ClipboardEntry] as an [AnnotatedString].
     */
    @JvmStatic
    fun getAnnotatedText(clipEntry: ClipboardEntry): AnnotatedString? = clipEntry
        .clipData.getItemAt(0)
        ?.text
        ?.convertToAnnotatedString()
}
