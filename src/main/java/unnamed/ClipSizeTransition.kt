/*
 * Pairs a clip flag with a method that builds a RandomAccessVectorizable from an initial and a
 * target IntSize.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

interface ClipSizeTransition {
    val clip: Boolean
    fun animateSize(
        initialSize: IntSize,
        targetSize: IntSize,
    ): RandomAccessVectorizable<IntSize>
}
