/*
 * Combines a distance and two boolean flags into one 64-bit DistanceAndFlags value.
 */
package unnamed

import androidx.compose.ui.node.DistanceAndFlags

/**
 * Packs the distance and the flags into a [DistanceAndFlags].
 */
internal fun packDistanceAndFlag(
    distance: Float,
    isInLayer: Boolean,
    isInExpandedBounds: Boolean = false,
): DistanceAndFlags {
    // The float's raw bit pattern fills the upper 32 bits, so the distance is kept exactly.
    val highBits = distance.toRawBits().toLong() shl 32
    // isInLayer occupies the lowest bit and isInExpandedBounds the next one up.
    val lowBits = isInLayer.toLong() or (isInExpandedBounds.toLong() shl 1)
    val lowBits32 = lowBits and 0xFFFFFFFF // keep only the low 32 bits

    return DistanceAndFlags(highBits or lowBits32)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun createDistanceAndFlag(
    distance: Float,
    isInLayer: Boolean,
    isInExpandedBounds: Boolean,
): DistanceAndFlags {
    return packDistanceAndFlag(distance, isInLayer, isInExpandedBounds)
}
