/*
 * Implements ClipSizeTransition by keeping a clip flag and handing both sizes, unchanged and in
 * order, to the given function for animateSize.
 */
package unnamed

import androidx.compose.ui.unit.IntSize

class SizeAnimationSpecWithClip(
    override val clip: Boolean,
    private val sizeAnimationSpec: BinaryFunction<IntSize, IntSize, RandomAccessVectorizable<IntSize>>,
) : ClipSizeTransition {

    override fun animateSize(
        initialSize: IntSize,
        targetSize: IntSize
    ): RandomAccessVectorizable<IntSize> =  sizeAnimationSpec(
        initialSize,
        targetSize
    )
}
