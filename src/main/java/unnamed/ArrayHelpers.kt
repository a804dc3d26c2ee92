/*
 * Provides shared empty arrays, binary search over the first size elements of sorted primitive
 * arrays, and array capacity rounding.
 */
package unnamed

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_LONGS = LongArray(0)

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // The infix ushr binds more loosely than +, so the sum is shifted. The unsigned shift
        // keeps the midpoint non-negative even if lo + hi overflows.
        val mid = lo + hi ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else {
            if (midVal <= value) return mid
            hi = mid - 1
        }
    }
    // When the value is absent, the result is the complement of the insertion point, which is
    // always negative. For example, 5 in [1, 3, 7] ends with lo = 2 and returns -3.
    return lo.inv()
}

fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = lo + hi ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else {
            if (midVal <= value) return mid
            hi = mid - 1
        }
    }
    return lo.inv()
}

fun equalsValues(a: Any?, b: Any?): Boolean {
    return a == b
}

fun idealByteArraySize(need: Int): Int {
    // Returns the smallest 2^i - 12 that is at least need. For example, need 20 gives 20, and need
    // 21 gives 52.
    for (i in 4..31) if (need <= (1 shl i) - 12) return (1 shl i) - 12
    return need
}

fun idealIntArraySize(need: Int): Int {
    // Converts to bytes at 4 per int before rounding. For example, need 6 gives 24 bytes, rounded
    // to 52, which is 13 ints.
    return idealByteArraySize(need * 4) / 4
}

fun idealLongArraySize(need: Int): Int {
    return idealByteArraySize(need * 8) / 8
}
