/*
 * Finds the line around an index. The end is the next '\n' at or after the index, or the text
 * length. The start is just after the previous '\n', or 0. In "ab\ncd", index 4 gives 3..5.
 */
package unnamed

import androidx.compose.ui.text.TextRange

fun CharSequence.findLineEnd(startIndex: Int): Int {
    for (i in startIndex until this.length) {
        if (this[i] == '\n') {
            return i
        }
    }
    return this.length
}
fun CharSequence.findLineStart(startIndex: Int): Int {
    var index = startIndex
    while (index > 0) {
        if (this[index - 1] == '\n') {
            return index
        }
        index--
    }
    return 0
}
fun CharSequence.getLineRange(index: Int): TextRange {
    return TextRange(findLineStart(index),findLineEnd(index))
}
