package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Scope that exposes the constraints of a layout and its maximum width and height.
 *
 * @property constraints [Constraints] of the layout
 * @property maxWidth total available width for layout
 * @property maxHeight total available height for layout
 */
interface SizeConstraints : AlignmentScope {
    /**
     * constraints are in pixels, while maxWidth and maxHeight are in Dp.
     */
    val constraints: Constraints
    val maxWidth: Dp
    val maxHeight: Dp
}
