/*
 * Pairs a function from IntSize to IntOffset with an IntOffset animation spec for a slide.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class Slide(
    val slideOffset: Transformer<IntSize, IntOffset>,
    val animationSpec: RandomAccessVectorizable<IntOffset>,
)
