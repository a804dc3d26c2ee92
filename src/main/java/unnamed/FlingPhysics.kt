package unnamed

import kotlin.math.ln

internal object FlingPhysics {

    val decelerationRate: Float
        get() = DECELERATION_RATE

    /** Single fling coefficient */
    fun computeFlingCoeff(friction: Float, density: Float): Float =
        computePhysicalCoeff(friction = friction, density = density)

    /**
     * With density 1 and friction 0.015, this is about 926.6.
     */
    private fun computePhysicalCoeff(friction: Float, density: Float): Float {
        // 386.0878 is earth gravity in inches/s², 160 the pixels per inch at density 1
        return density * 386.0878f * 160.0f * friction
    }
}

/**
 * The ratio of the natural logs of 0.78 and 0.9 is about 2.358.
 */
private val DECELERATION_RATE: Float = (ln(0.78) / ln(0.9)).toFloat()
