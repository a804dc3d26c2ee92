package unnamed

/**
 * Multiplies by 180/π (≈57.29578), so π/2 radians gives 90 degrees.
 */
object AngleUtils {
    /**
     * Converts radians to degrees.
     */
    @JvmStatic
    fun toDegrees(radians: Float): Float = radians * 57.29578f
}
