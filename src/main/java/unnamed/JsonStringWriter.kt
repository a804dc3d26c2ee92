/*
 * Builds JSON text in a char buffer taken from CharArrayPool and grows that buffer on demand.
 * toString copies out the chars written so far, and release hands the current buffer back to the
 * pool. writeQuoted copies a string between quotes in one pass. At the first char flagged by
 * escapeMarkers, it hands over to writeEscapedString, which rewrites the rest char by char using a
 * backslash escape or a replacement from escapeStrings. size is the shared write position.
 */
package unnamed

import kotlin.IgnorableReturnValue

class JsonStringWriter : JsonOutput {
    /**
     * Replaced by a larger copy whenever reserveCapacity grows it, so release hands back whichever
     * array is current.
     */
    private var buffer: CharArray = CharArrayPool.take()
    // the index for the next element
    private var size = 0

    override fun write(text: String) {
        val length = text.length
        // Empty text returns before any capacity check or copy.
        if (length == 0) return
        ensureCapacity(length)
        text.toCharArray(buffer, size)
        size += length
    }

    override fun writeChar(char: Char) {
        ensureCapacity(1)
        buffer[size++] = char
    }

    override fun writeLong(value: Long) {
        write(value.toString())
    }

    override fun writeQuoted(text: String) {
        // Reserves the raw length plus two quotes; escaping reserves more later if it needs it.
        ensureCapacity(text.length + 2)
        val start = size++
        buffer[start] = '"'
        val stringLength = text.length
        text.toCharArray(buffer, size)
        size += stringLength

        // Scans the chars just copied. Chars whose code is at least escapeMarkers.size are never
        // escaped, and a zero marker means the char stays as is.
        for (index in start + 1 until size) {
            val c = buffer[index]
            if (c.code < escapeMarkers.size && escapeMarkers[c.code].toInt() != 0) {
                // first argument is the position inside the text, second the position in the buffer
                writeEscapedString(index - start - 1, index, text)
                // writeEscapedString writes the closing quote itself, so returning here avoids a
                // second one.
                return
            }
        }
        // Reached only when no char needed escaping.
        buffer[size++] = '"'
    }

    fun writeEscapedString(firstEscapedChar: Int, currentSize: Int, string: String) {
        // Rewinds to the first flagged char and overwrites the raw copy from there. For example,
        // with start 0 and a flagged char at text index 1, the buffer index is 2 and size restarts
        // at 2.
        this.size = currentSize
        val stringLength = string.length
        for (index in firstEscapedChar until stringLength) {
            // each char is escaped to at most 2 chars
            val restoredCurrentSize = reserveCapacity(size, 2)
            val c = string[index]
            if (c.code < escapeMarkers.size) {
                // Any marker other than 0 or 1 is itself the char written after the backslash.
                val replacementChar = escapeMarkers[c.code].toInt()
                when (replacementChar) {
                    0 -> {
                        // no escape
                        buffer[restoredCurrentSize] = c
                        size = restoredCurrentSize + 1
                    }

                    1 -> {
                        // escape with unicode
                        val replacement: String = escapeStrings[c.code]!!
                        // Reserves room for the whole replacement beyond the two slots already
                        // reserved.
                        val reservedOffset = reserveCapacity(restoredCurrentSize, replacement.length)
                        replacement.toCharArray(buffer, reservedOffset)
                        size = reservedOffset + replacement.length
                    }

                    else -> {
                        // escape with single char
                        buffer[restoredCurrentSize] = '\\'
                        buffer[restoredCurrentSize + 1] = replacementChar.toChar()
                        size = restoredCurrentSize + 2
                    }
                }
            } else {
                // Chars outside the marker table are copied unchanged.
                buffer[restoredCurrentSize] = c
                size = restoredCurrentSize + 1
            }
        }

        // output the trailing quote
        val restoredCurrentSize = reserveCapacity(size, 1)
        buffer[restoredCurrentSize] = '"'
        size = restoredCurrentSize + 1
    }

    fun ensureCapacity(delta: Int) {
        reserveCapacity(size, delta)
    }

    /**
     * Grows the buffer to the larger of size+delta and twice size once size+delta reaches the
     * buffer length. For example, size 10 and delta 8 on a length-16 buffer give a new length of
     * 20. It returns its size argument unchanged, so callers use that value as the write offset
     * after a possible reallocation.
     */
    @IgnorableReturnValue fun reserveCapacity(size: Int, delta: Int): Int {
        val extendedCapacity = size + delta
        if (extendedCapacity >= buffer.size) {
            buffer = buffer.copyOf(maxOf(extendedCapacity, size * 2))
        }
        return size
    }

    override fun release() {
        // May return a grown copy rather than the array taken at construction.
        CharArrayPool.release(buffer)
    }

    override fun toString(): String {
        // Copies only the first size chars; the rest of the buffer is spare capacity.
        return String(buffer, 0, size)
    }
}
