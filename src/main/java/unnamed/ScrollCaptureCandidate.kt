/*
 * Records a semantics node considered for scroll capture, with its tree depth, viewport bounds in
 * window coordinates and layout coordinates.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.layout.LayoutCoordinates

internal class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
) {
    /**
     * A plain class, so toString is written out by hand.
     */
    override fun toString(): String =
        "ScrollCaptureCandidate(node=$node, depth=$depth, viewportBoundsInWindow=$viewportBoundsInWindow, coordinates=$coordinates)"
}
