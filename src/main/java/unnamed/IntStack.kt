/*
 * Live elements occupy values from index 0 until size, and the top of the stack is at size minus
 * one. The pop, peek and peekSecond methods read without a size check, while the OrDefault
 * variants return the default when the stack is empty. clear only resets size and leaves the old
 * numbers in the array.
 */
package unnamed

/**
 * [IntStack] is a lightweight array based stack optimized for integer values.
 */
class IntStack {
    var values: IntArray
    var size = 0
        private set

    init {
        values = IntArray(10)
    }

    fun clear() {
        size = 0
    }

    /**
     * Scans from the bottom and returns the lowest matching index, or -1.
     */
    fun indexOf(value: Int): Int {
        for (i in 0 until minOf(values.size, size)) {
            if (values[i] == value) return i
        }
        return -1
    }

    fun peek(): Int = values[size - 1]

    operator fun get(index: Int): Int = values[index]

    fun peekSecond(): Int = values[size - 2]

    fun peekOrDefault(default: Int): Int {
        val pos = size - 1
        return if (pos >= 0) values[pos] else default
    }

    fun pop(): Int {
        size--
        return values[size]
    }

    fun popOrDefault(default: Int): Int {
        return if (size > 0) {
            values[--size]
        } else default
    }

    fun push(value: Int) {
        if (size >= values.size) {
            grow()
        }
        values[size++] = value
    }

    /**
     * Doubling keeps pushes cheap on average, with a capacity of 10 growing to 20 and then 40.
     */
    fun grow(): IntArray {
        values = values.copyOf(values.size * 2)
        return values
    }
}
