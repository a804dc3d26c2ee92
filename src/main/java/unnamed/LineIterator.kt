package unnamed

/**
 * An iterator over the lines of a character sequence.
 *
 * Lines end at '\n', '\r' or "\r\n".
 */
class LineIterator(private val input: CharSequence) : Iterator<String> {
    /**
     * The current state of the iterator.
     *
     * 1 means that the next line has been found.
     * 0 means the next line hasn't been looked for yet. Transitions to 1/2 at the next call of [hasNext].
     * 2 means that there are no more lines.
     */
    private var state = 0
    private var position = 0
    private var lineEnd = 0
    private var delimiterLength = 0

    override fun hasNext(): Boolean {
        when (state) {
            0 -> {
                when {
                    // This is checked before scanning, and the last line leaves -1 here. So input
                    // ending in a newline still yields one final empty line, and empty input
                    // yields one empty line.
                    delimiterLength < 0 -> { // the previous line ran to the end of the input
                        state = 2 // done
                        return false
                    }

                    else -> { // Find next newline character.
                        val length = input.length
                        var p = position
                        while (
                            p < length && input[p] != '\n' && input[p] != '\r'
                        ) {
                            p++
                        }

                        when {
                            // A value of -1 means that no newline is left, so this is the last line.
                            p >= length -> {
                                delimiterLength = -1
                            }

                            // A lone '\n', a lone '\r', or a '\r' at the very end each count as a
                            // one-character break.
                            p < length && (input[p] != '\r' || p + 1 >= length || input[p + 1] != '\n') -> {
                                delimiterLength = 1
                            }

                            // A value of 2 means that we've found '\r\n'.
                            else -> {
                                delimiterLength = 2
                            }
                        }
                        lineEnd = p
                        state = 1
                    }
                }
            }

            2 -> return false
        }
        return true
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        // The next line starts after the break. For example, with "a\r\nb" the line "a" ends at 1
        // with delimiter 2, so position becomes 3.
        return input
            .subSequence(startIndex = position, endIndex = lineEnd)
            .toString()
            .also { position = delimiterLength + lineEnd }
    }
}
