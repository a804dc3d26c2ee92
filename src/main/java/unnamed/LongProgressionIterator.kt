/*
 * Steps a Long value from first toward last by step. hasNext is false from the start when first
 * already lies past last.
 */
package unnamed

internal class LongProgressionIterator(first: Long, last: Long, private val step: Long): LongIterator() {
    private val last = last

    private var inRange = if (step > 0) first <= last else first >= last
    private var next = if (inRange) first else last

    override fun hasNext(): Boolean = inRange

    override fun nextLong(): Long {
        val value = next
        // Returning last ends iteration; for example, 1 to 3 with step 1 yields 1, 2 and 3.
        if (value == last) {
            if (!inRange) throw NoSuchElementException()
            inRange = false
        }
        else {
            next += step
        }

        return value
    }
}
