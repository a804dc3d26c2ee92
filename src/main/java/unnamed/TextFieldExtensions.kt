/*
 * Converts a Compose text field value into an ExtractedText that holds the whole text and the
 * selection.
 */
package unnamed

import android.view.inputmethod.ExtractedText

import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.toExtractedText(): ExtractedText =
  ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = this@toExtractedText.text.length
    // A value of -1 tells the input method that the full text is sent, not a partial change.
    partialStartOffset = -1
    selectionStart = selection.min
    selectionEnd = selection.max
    flags = if ('\n' !in this@toExtractedText.text) ExtractedText.FLAG_SINGLE_LINE else 0
  }
