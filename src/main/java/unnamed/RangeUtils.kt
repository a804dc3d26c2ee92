package unnamed

/**
 * Utilities for handling ranges
 */
object RangeUtils {
    /**
     * Checks if given ranges are overlapping.
     */
    fun rangesOverlap(
        lStart: Int,
        lEnd: Int,
        rStart: Int,
        rEnd: Int
    ) = ((lStart < rEnd) and (rStart < lEnd)) or (((lStart == lEnd) or (rStart == rEnd)) and (lStart == rStart))
}
