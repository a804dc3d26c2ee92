package unnamed

/** Combines the ints at the two given parameter slots into one long, high bits first. */
internal fun androidx.compose.runtime.composer.linkbuffer.changelist.a.readLong(
    highBitsParam: Int,
    lowBitsParam: Int,
): Long {
    val low = getInt(lowBitsParam)
    val high = getInt(highBitsParam)
    // The mask stops sign extension of a negative low int from overwriting the high bits. For
    // example, high=1 and low=-1 give 8589934591.
    return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
}
