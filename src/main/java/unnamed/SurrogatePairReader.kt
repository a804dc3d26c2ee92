package unnamed

import kotlinx.serialization.json.internal.JsonFriendModuleApi

@JsonFriendModuleApi
internal abstract class SurrogatePairReader : JsonCharReader {
    /**
     * Holds a low surrogate that did not fit into the previous read.
     */
    private var pendingChar: Char? = null

    /** Returns the next code point of the input. */
    abstract fun nextChar(): Int

    abstract fun isEndOfInput(): Boolean

    final override fun read(
        buffer: CharArray,
        bufferOffset: Int,
        count: Int
    ): Int {
        var bufferCursor = 0
        // The held low surrogate goes first so the pair stays in order across reads.
        if (pendingChar != null) {
            buffer[bufferOffset] = pendingChar!!
            pendingChar = null
            bufferCursor = 1
        }
        while (bufferCursor < count && !isEndOfInput()) {
            val result = nextChar()
            if (result > 0xFFFF) { // outside the 16-bit range, written as a surrogate pair
                // Equals 0xD800 + ((cp - 0x10000) >> 10); e.g. U+1F600 gives 0xD83D, with low
                // surrogate 0xDE00.
                val c1 = ((result ushr 10) + 0xD7C0).toChar()
                val c2 = ((result and 0x3ff) + 0xDC00).toChar()
                buffer[bufferOffset + bufferCursor] = c1
                bufferCursor++
                if (bufferCursor < count) {
                    buffer[bufferOffset + bufferCursor] = c2
                    bufferCursor++
                } else {
                    // no room left; the low surrogate goes out on the next read
                    pendingChar = c2
                }
            } else {
                buffer[bufferOffset + bufferCursor] = result.toChar()
                bufferCursor++
            }
        }
        // A held surrogate alone still counts as one char read.
        if (bufferCursor > 0) {
            return bufferCursor
        }
        return -1 // nothing was read
    }
}
