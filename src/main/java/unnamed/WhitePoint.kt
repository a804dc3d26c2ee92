package unnamed

/**
 * Represents the white point (white reference) of a color space.
 */
data class WhitePoint(val x: Float, val y: Float) {
    /** Creates a white point from XYZ values, normalized by their sum. */
    constructor(x: Float, y: Float, z: Float) : this(x, y, z, x + y + z)

    /**
     * Divides by sum, so (1, 1, 1) gives (1/3, 1/3). A zero sum yields NaN or infinity.
     */
    constructor(x: Float, y: Float, z: Float, sum: Float) : this(x / sum, y / sum)

    /**
     * Returns the xyz coordinate of this white point.
     */
    fun toXyz(): FloatArray {
        // Scales so that Y is 1, and y must be nonzero. (1/3, 1/3) gives (1, 1, 1).
        return floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
    }
}
