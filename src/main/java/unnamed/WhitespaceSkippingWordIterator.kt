package unnamed

import androidx.compose.ui.text.android.selection.WordIterator
import java.text.BreakIterator
import androidx.compose.ui.platform.AccessibilityIterators.TextSegmentIterator

/**
 * A wrapper class for the WordIterator which skips whitespace.
 *
 * <p>
 * All whitespace is skipped.
 *
 * @constructor Create an iterator for delivering text segments for a given `text`, backed by
 * the specified [WordIterator].
 *
 * @param text The text that will be iterated by this iterator.
 * @param wordIterator An implementation of Android word iterator.
 */
class WhitespaceSkippingWordIterator(
    text: CharSequence,
    private val wordIterator: WordIterator
) : TextSegmentIterator {

    private val text: CharSequence = text

    override fun nextStartBoundary(offset: Int): Int {
        var boundaryPosition = wordIterator.nextBoundary(offset)

        // Continue progressing through the text until we find something that isn't whitespace.
        while (boundaryPosition != BreakIterator.DONE && boundaryPosition != this.text.length) {
            if (!Character.isWhitespace(this.text[boundaryPosition])) {
                return boundaryPosition
            }

            boundaryPosition = wordIterator.nextBoundary(boundaryPosition)
        }

        return BreakIterator.DONE
    }

    override fun previousEndBoundary(offset: Int): Int {
        var boundaryPosition = offset
        while (true) {
            wordIterator.prevBoundary(boundaryPosition).also { boundaryPosition = it }
            // Reaching the start of the text gives DONE, never 0.
            if (boundaryPosition != BreakIterator.DONE && boundaryPosition != 0) {
                // Tests the character before the boundary. For "ab  cd" from 6: boundary 4 follows
                // a space and is skipped, 2 follows 'b' and is returned.
                if (Character.isWhitespace(text[boundaryPosition - 1])) {
                    continue
                } else {
                    return boundaryPosition
                }
            } else {
                return BreakIterator.DONE
            }
        }
    }

    override fun nextEndBoundary(offset: Int): Int {
        var boundaryPosition = offset
        while (true) {
            wordIterator.nextBoundary(boundaryPosition).also { boundaryPosition = it }
            if (boundaryPosition == BreakIterator.DONE) {
                return BreakIterator.DONE
            }
            // Same rule going forward: an end boundary counts only after a non-whitespace
            // character.
            if (Character.isWhitespace(text[boundaryPosition - 1])) {
                continue
            } else {
                return boundaryPosition
            }
        }
    }

    override fun previousStartBoundary(offset: Int): Int {
        var boundaryPosition = offset
        do {
            // Stops at the first earlier boundary whose character is not whitespace.
            boundaryPosition = wordIterator.prevBoundary(boundaryPosition)
            if (boundaryPosition == BreakIterator.DONE) {
                return BreakIterator.DONE
            }
        } while(Character.isWhitespace(this.text[boundaryPosition]))

        return boundaryPosition
    }
}
