package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * An offset that sits alone on its line takes the paragraph direction. Any other offset takes the
 * direction of its bidi run.
 */
internal fun TextLayoutResult.getTextDirectionAt(offset: Int): ResolvedTextDirection {
    return if (isAtLineBoundary(offset)) {
        getParagraphDirection(offset)
    } else {
        getBidiRunDirection(offset)
    }
}

private fun TextLayoutResult.isAtLineBoundary(offset: Int): Boolean {
    // Empty text always counts as a line boundary.
    if (layoutInput.text.isEmpty()) return true

    // The offset is a boundary only when it is on another line than both of its neighbours.
    val lineForOffset = getLineForOffset(offset)
    val isAtStartOfLine =
        (offset == 0 || lineForOffset != getLineForOffset(offset - 1))
    // The length check comes first, so getLineForOffset(offset + 1) is never called past the end
    // of the text.
    val isAtEndOfLine =
        (offset == layoutInput.text.length ||
                lineForOffset != getLineForOffset(offset + 1))

    return isAtStartOfLine && isAtEndOfLine
}
