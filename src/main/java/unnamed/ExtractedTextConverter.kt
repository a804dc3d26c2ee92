/*
 * Converts a Compose TextFieldValue into an Android ExtractedText that reports the whole text and
 * its current selection.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

internal fun toExtractedText(value: TextFieldValue): ExtractedText {
    return value.buildExtractedText()
}

private fun TextFieldValue.buildExtractedText(): ExtractedText {

    val extractedText = ExtractedText()
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    // A value of -1 marks this as a full-text report rather than a partial change.
    extractedText.partialStartOffset = -1
    // min and max keep the start before the end even when the selection was made backwards, for
    // example from 7 to 3.
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    // Text without any newline is flagged as single-line; otherwise no flags are set.
    extractedText.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}
