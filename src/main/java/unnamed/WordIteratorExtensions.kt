/*
 * Extends WordIterator to find word ends and starts that include adjacent punctuation. When
 * BreakIterator.DONE reports no boundary, each function returns the given offset instead of -1.
 */
package unnamed

import androidx.compose.ui.text.android.selection.WordIterator
import java.text.BreakIterator

internal fun WordIterator.getWordEndIncludingPunctuation(offset: Int): Int {
    // When the next boundary follows punctuation, the end of that punctuation run wins. Otherwise
    // the end of the next word at a two-word boundary is used.
    val end = if (isAfterPunctuation(nextBoundary(offset))) {
        getPunctuationEnd(offset)
    } else {
        getNextWordEndOnTwoWordBoundary(offset)
    }
    return if (end == BreakIterator.DONE) {
        offset
    } else {
        end
    }
}

internal fun WordIterator.getWordStartIncludingPunctuation(offset: Int): Int {
    // Mirrors the end search: punctuation at the previous boundary selects the punctuation start,
    // and otherwise the previous word's beginning.
    val start = if (isOnPunctuation(prevBoundary(offset))) {
        getPunctuationBeginning(offset)
    } else {
        getPrevWordBeginningOnTwoWordsBoundary(offset)
    }
    return if (start == BreakIterator.DONE) {
        offset
    } else {
        start
    }
}
