/*
 * Keeps distinct values in ascending natural order, so duplicates are ignored and last() gives the
 * largest value, or null when empty.
 */
package unnamed

class SortedValues<T : Comparable<T>> {

    private val values = sortedSetOf<T>()

    val all: Set<T>
        get() = values

    fun add(value: T) {
        values.add(value)
    }

    operator fun contains(value: T): Boolean {
        return value in values
    }

    fun last(): T? {
        return values.lastOrNull()
    }
}
