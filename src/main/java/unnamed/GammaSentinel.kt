/*
 * Reports whether a gamma value is exactly -2.0 or -3.0, through an object or a top-level
 * function.
 */
package unnamed

internal object GammaSentinel {
    fun isSentinel(d: Double) = isSentinelGamma(d)
}

fun isSentinelGamma(gamma: Double): Boolean = gamma == -2.0 || gamma == -3.0
