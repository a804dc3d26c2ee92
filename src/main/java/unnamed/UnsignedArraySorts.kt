/*
 * Sorts unsigned arrays in place with a recursive quicksort, using one partition and one sort
 * function per element type. Each public sortX entry takes the half-open range [fromIndex,
 * toIndex) and turns it into an inclusive right bound. Partitioning uses the middle element as
 * pivot and swaps from both ends until the indices cross. Comparisons use the unsigned ordering of
 * each element type.
 */
package unnamed

/**
 * Example [3,1,2], left 0, right 2: the pivot is 1; i stays at 0 and j stops at 1; swapping gives
 * [1,3,2], with i=1 and j=0; the function returns 1.
 */
private fun partitionULongs(array: ULongArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(left + right) / 2]
    while (i <= j) {
        // Each scan stops at an element equal to the pivot or one already swapped, so it stays
        // within the range.
        while (array[i] < pivot) i += 1
        while (array[j] > pivot) j -= 1
        // Elements equal to the pivot are also swapped, which keeps the split balanced when many
        // values repeat.
        if (i <= j) {
            val temp = array[i]
            array[i] = array[j]
            array[j] = temp
            i += 1
            j -= 1
        }
    }
    // On return, every element in [left, i-1] is at most the pivot and every element in [i, right]
    // is at least the pivot.
    return i
}

/**
 * Same algorithm as partitionULongs, for UByteArray.
 */
private fun partitionUBytes(array: UByteArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(left + right) / 2]
    while (i <= j) {
        while (array[i] < pivot) i += 1
        while (array[j] > pivot) j -= 1
        if (i <= j) {
            val temp = array[i]
            array[i] = array[j]
            array[j] = temp
            i += 1
            j -= 1
        }
    }
    return i
}

/**
 * Same algorithm as partitionULongs, for UShortArray.
 */
private fun partitionUShorts(array: UShortArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(left + right) / 2]
    while (i <= j) {
        while (array[i] < pivot) i += 1
        while (array[j] > pivot) j -= 1
        if (i <= j) {
            val temp = array[i]
            array[i] = array[j]
            array[j] = temp
            i += 1
            j -= 1
        }
    }
    return i
}

/**
 * Same algorithm as partitionULongs, for UIntArray.
 */
private fun partitionUInts(array: UIntArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(left + right) / 2]
    while (i <= j) {
        while (array[i] < pivot) i += 1
        while (array[j] > pivot) j -= 1
        if (i <= j) {
            val temp = array[i]
            array[i] = array[j]
            array[j] = temp
            i += 1
            j -= 1
        }
    }
    return i
}

/**
 * Continuing the example: [1,3,2] with index 1 recurses only on [1..2], and that call swaps it
 * into [1,2,3].
 */
private fun quickSortULongs(array: ULongArray, left: Int, right: Int) {
    val index = partitionULongs(array, left, right)
    // Recurses only on sides with at least two elements; recursion depth depends on how evenly the
    // pivots split.
    if (left < index - 1) {
        quickSortULongs(array, left, index - 1)
    }
    if (index < right) {
        quickSortULongs(array, index, right)
    }
}

private fun quickSortUBytes(array: UByteArray, left: Int, right: Int) {
    val index = partitionUBytes(array, left, right)
    if (left < index - 1) {
        quickSortUBytes(array, left, index - 1)
    }
    if (index < right) {
        quickSortUBytes(array, index, right)
    }
}

private fun quickSortUShorts(array: UShortArray, left: Int, right: Int) {
    val index = partitionUShorts(array, left, right)
    if (left < index - 1) {
        quickSortUShorts(array, left, index - 1)
    }
    if (index < right) {
        quickSortUShorts(array, index, right)
    }
}

private fun quickSortUInts(array: UIntArray, left: Int, right: Int) {
    val index = partitionUInts(array, left, right)
    if (left < index - 1) {
        quickSortUInts(array, left, index - 1)
    }
    if (index < right) {
        quickSortUInts(array, index, right)
    }
}

/**
 * toIndex is exclusive, so it is reduced by one for the inclusive quicksort bound.
 */
internal fun sortULongs(array: ULongArray, fromIndex: Int, toIndex: Int) {
    quickSortULongs(array, fromIndex, toIndex - 1)
}

internal fun sortUBytes(array: UByteArray, fromIndex: Int, toIndex: Int) {
    quickSortUBytes(array, fromIndex, toIndex - 1)
}

internal fun sortUShorts(array: UShortArray, fromIndex: Int, toIndex: Int) {
    quickSortUShorts(array, fromIndex, toIndex - 1)
}

/**
 * The same half-open range conversion as sortULongs, for UIntArray.
 */
internal fun sortUInts(array: UIntArray, fromIndex: Int, toIndex: Int) {
    quickSortUInts(array, fromIndex, toIndex - 1)
}
