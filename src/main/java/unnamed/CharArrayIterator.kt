/*
 * Yields the array's chars in order, advancing index once per successful read.
 */
package unnamed

public class CharArrayIterator(val chars: CharArray) : BaseCharIterator() {
    var index = 0

    override fun nextChar(): Char {
        try {
            return chars[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment so index stays equal to chars.size.
            index--
            noSuchElement(e.message)
            return Char.MIN_VALUE
        }
    }

    override fun hasNext(): Boolean = index < chars.size
}
