package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * Object holding predefined spring animation specs used for offsets.
 */
object OffsetAnimationSpecs {
    /**
     * The IntOffset threshold of one pixel ends the spring once it is that close, so offsets
     * settle on whole pixels.
     */
    val INT_OFFSET_SPRING = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
}
