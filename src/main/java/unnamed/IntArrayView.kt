package unnamed

// Values live in the second half of the backing array.
@JvmInline
internal value class IntArrayView(private val data: IntArray) {
    val halfLength get() = data.size / 2

    /**
     * The index is relative to the second half. For a 10-element array, index 2 reads data[7]. For
     * 7 elements halfLength is 3, so index 0 reads data[3].
     */
    fun getFromSecondHalf(index: Int) = data[index + halfLength]
    fun setInSecondHalf(index: Int, value: Int) {
        data[index + halfLength] = value
    }
}
