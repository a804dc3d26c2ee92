/*
 * Presents the characters of a CharSequence from start up to, but not including, end as a
 * java.text.CharacterIterator, using one mutable cursor. The cursor ranges over start..end, where
 * end means past the last character and reads as DONE.
 */
package unnamed

import java.text.CharacterIterator

class CharSequenceIterator(
    private val charSequence: CharSequence,
    private val start: Int,
    private val end: Int
) : CharacterIterator {
    private var index = start

    /**
     * CharacterIterator extends Cloneable, so Object.clone copies the fields and the clone gets
     * its own cursor.
     */
    override fun clone(): Any {
        return try {
            @Suppress("ABSTRACT_SUPER_CALL")
            super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError()
        }
    }

    override fun current() = when (index) {
        end -> CharacterIterator.DONE
        else -> charSequence[index]
    }

    override fun first(): Char {
        index = start
        return current()
    }

    override fun getBeginIndex() = start

    override fun getEndIndex() = end

    override fun getIndex() = index

    override fun last(): Char {
        if (start == end) {
            index = end
            return CharacterIterator.DONE
        }
        // With start 2 and end 5 the cursor lands on 4, the last character.
        index = end - 1
        return charSequence[index]
    }

    override fun next(): Char {
        index += 1
        if (index >= end) {
            index = end
            return CharacterIterator.DONE
        }
        return charSequence[index]
    }

    override fun previous(): Char {
        // At start the cursor stays put and DONE is returned.
        if (index <= start) return CharacterIterator.DONE
        index -= 1
        return charSequence[index]
    }

    override fun setIndex(position: Int): Char {
        if (position in start..end) {
            index = position
            return current()
        }
        ArgumentChecks.fail("invalid position")
        return '\u0000'
    }
}
